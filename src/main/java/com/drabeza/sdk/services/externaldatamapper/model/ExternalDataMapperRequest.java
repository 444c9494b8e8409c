/*
 * Collects the inputs for an external data mapping call. Each field can be set through a setter or
 * through a matching with method that returns this, so calls chain, as in new
 * ExternalDataMapperRequest().withKeyword("k").withCarrierId(1L). Both forms write the same field,
 * so the last call wins. ExternalDataMapperResponse carries the same six fields.
 */
package com.drabeza.sdk.services.externaldatamapper.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ExternalDataMapperRequest implements Serializable {

	private static final long serialVersionUID = 3922830875976894745L;

	private String keyword;
	private Long carrierId;
	private Long applicationId;
	private String referenceId;
	private String adPartner;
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

	/**
	 * Returns this same instance rather than a copy, so a chained request is the object the caller
	 * started with and stays mutable.
	 */
	public ExternalDataMapperRequest withKeyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	public ExternalDataMapperRequest withCarrierId(Long carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public ExternalDataMapperRequest withApplicationId(Long applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public ExternalDataMapperRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}

	public ExternalDataMapperRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public ExternalDataMapperRequest withLa(String la) {
		this.la = la;
		return this;
	}

	@Override
	public String toString() {
		// Uses the commons-lang3 builders, while the chub model classes use the older commons.lang
		// ones. Both use the short prefix style, so the output reads
		// ExternalDataMapperRequest[keyword=k,...].
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
