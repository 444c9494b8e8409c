/*
 * Wraps the single carrier id returned by a carrier lookup. lang3 reflection derives equality,
 * hashing and the string form from that one field, so two responses are equal exactly when their
 * carrierId values match, null included.
 */
package com.drabeza.sdk.services.atlasws.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GetCarrierResponse implements Serializable {

	private static final long serialVersionUID = 1629318134645504592L;

	/**
	 * The carrier id is an Integer here, while the request keys on a Long msisdn. It is null until
	 * set.
	 */
	private Integer carrierId;

	public Integer getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
