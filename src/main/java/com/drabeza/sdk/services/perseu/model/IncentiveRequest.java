/*
 * Mutable serializable bean of identifiers and free-text details, with equals, hashCode and
 * toString all computed by reflection over its instance fields.
 */
package com.drabeza.sdk.services.perseu.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class IncentiveRequest implements Serializable {

	private static final long serialVersionUID = -3443498483822734886L;

	/**
	 * Ids are boxed so an unset value stays null instead of defaulting to 0; incentiveId and
	 * msisdn are Long, while carrierId and applicationId are Integer.
	 */
	private Long incentiveId;
	private Long msisdn;
	private Integer carrierId;
	private Integer applicationId;
	private String referenceId;
	private String extraInfo;

	public Long getIncentiveId() {
		return incentiveId;
	}

	public void setIncentiveId(Long incentiveId) {
		this.incentiveId = incentiveId;
	}

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public Integer getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	@Override
	public int hashCode() {
		// Because the hash reads every field, changing any value after storing the request in a
		// hash-based collection leaves it in the wrong bucket.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		// Unset fields print as <null>, for example extraInfo=<null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
