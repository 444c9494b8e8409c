/*
 * Mirrors the request's six fields as a JAXB document with the root element
 * externalDataMapperResponse. Each field is bound directly and written as a child element of the
 * same name, and left out when null. Unlike the request, it offers only setters, with no chaining
 * methods.
 */
package com.drabeza.sdk.services.externaldatamapper.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "externalDataMapperResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ExternalDataMapperResponse implements Serializable {

	private static final long serialVersionUID = -8768613285077031305L;

	private String keyword;
	private Long carrierId;
	private Long applicationId;
	private String referenceId;
	private String adPartner;
	/**
	 * Bound as an element named la, so renaming the field changes the XML this response reads and
	 * writes.
	 */
	private String la;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getLa() {
		return la;
	}

	public void setLa(String la) {
		this.la = la;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
