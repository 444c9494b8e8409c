/*
 * Holds the four receiver identity fields that ReceiverAddPointRequest also carries, with equals,
 * hashCode and toString done by reflection over them. No XML annotations are present, and every
 * field is a nullable object.
 */
package com.drabeza.sdk.services.gamification.model.request;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ReceiverPointRequest implements Serializable {

	private static final long serialVersionUID = -1389582395451972883L;

	private Long phone;

	private Long carrierId;

	private Long applicationId;

	private String referenceId;

	public Long getPhone() {
		return phone;
	}

	public void setPhone(Long phone) {
		this.phone = phone;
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

	@Override
	public int hashCode() {
		// Reads the same instance fields as equals, so equal requests hash alike. Two requests
		// with all four fields null are equal and share a hash.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Compares field by field, so requests that differ only in referenceId, say "a" against
		// "b", are unequal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
