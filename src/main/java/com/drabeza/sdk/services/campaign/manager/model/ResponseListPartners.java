/*
 * Wraps the list of Partner entries returned by the campaign manager under the root element
 * responseListPartners. The list is bound by field and stays null when nothing sets it.
 */
package com.drabeza.sdk.services.campaign.manager.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "responseListPartners")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResponseListPartners implements Serializable {

    private static final long serialVersionUID = -6655863633609873977L;

    private List<Partner> partners;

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
