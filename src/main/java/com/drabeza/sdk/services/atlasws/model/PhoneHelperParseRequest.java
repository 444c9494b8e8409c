/*
 * Input for an atlasws phone parse call. It pairs the raw number text with a carrierId and a
 * CountryCode constant. lang3 reflection over these three fields derives equality, hashing and
 * toString. Unlike the parse response, the class carries no JAXB annotations.
 */
package com.drabeza.sdk.services.atlasws.model;

import com.drabeza.sdk.services.atlasws.model.enums.CountryCode;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PhoneHelperParseRequest implements Serializable {

	private static final long serialVersionUID = 3942466417210053510L;

	private String phoneNumber;
	/**
	 * carrierId is an Integer, matching GetCarrierResponse, so a looked-up carrier id can be
	 * copied in directly.
	 */
	private Integer carrierId;
	/**
	 * The country is limited to the CountryCode enum. Null means none was given.
	 */
	private CountryCode countryCode;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public Integer getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	public CountryCode getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(CountryCode countryCode) {
		this.countryCode = countryCode;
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
