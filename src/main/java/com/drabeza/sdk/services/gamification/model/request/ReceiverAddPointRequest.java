/*
 * Holds the receiver identity fields of ReceiverPointRequest plus an ad partner, an Action and an
 * Origin. It repeats those fields rather than extending that class. equals, hashCode and toString
 * all work by reflection over the instance fields, so any field added later is picked up without
 * touching them.
 */
package com.drabeza.sdk.services.gamification.model.request;

import com.drabeza.sdk.services.gamification.model.enums.Action;
import com.drabeza.sdk.services.sbs.model.enums.Origin;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ReceiverAddPointRequest implements Serializable {

	private static final long serialVersionUID = 227284372213628685L;

	/**
	 * A Long here, while the gamification responses carry phone as a String, so values need
	 * converting between them. A Long also drops any leading zeros.
	 */
	private Long phone;

	private Long carrierId;

	private Long applicationId;

	private String referenceId;

	private String adPartner;

	private Action action;

	private Origin origin;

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

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public Origin getOrigin() {
		return origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	@Override
	public int hashCode() {
		// Combines every non-static field, so changing any field after the object is stored as a
		// hash key leaves it in the wrong bucket.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null, or for an unrelated class such as ReceiverPointRequest even when
		// the shared fields match. Otherwise it compares each instance field with equals.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
