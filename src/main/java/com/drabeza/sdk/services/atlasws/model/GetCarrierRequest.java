/*
 * Holds the two inputs of a carrier lookup on the atlasws service. equals, hashCode and toString
 * are all built by lang3 reflection over the instance fields, so two requests with the same msisdn
 * and key are equal and hash alike.
 */
package com.drabeza.sdk.services.atlasws.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GetCarrierRequest implements Serializable {

	private static final long serialVersionUID = -1177917771292913238L;

	/**
	 * The value is a Long, so any leading zeros are not kept.
	 */
	private Long msisdn;
	private String key;

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * Reflection skips static fields, so serialVersionUID plays no part in the hash. The hash
	 * covers msisdn and key.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false when obj is null. Otherwise the result depends on the field values.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
