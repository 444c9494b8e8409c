/*
 * Carries a list of partners as the root element partnerList, each entry written as a repeated
 * partner element directly under the root.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlRootElement(name = "partnerList")
@XmlAccessorType(XmlAccessType.FIELD)
public class PartnerListResponse implements Serializable {

	private static final long serialVersionUID = -7165526730986385529L;

	@XmlElement(name = "partner")
	private List<Partner> partners = new ArrayList<Partner>();

	public List<Partner> getPartners() {
		return partners;
	}

	public void setPartners(List<Partner> partners) {
		this.partners = partners;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
