/*
 * Input for an atlasws phone formatting call. It holds the number text, a pattern string and a
 * FormatType constant. Equality and hashing come from lang3 reflection over these three fields, so
 * two requests are equal only when all three match, and a null field equals only another null.
 * toString lists the same three fields.
 */
package com.drabeza.sdk.services.atlasws.model;

import com.drabeza.sdk.services.atlasws.model.enums.FormatType;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PhoneHelperFormatRequest implements Serializable {

	private static final long serialVersionUID = -1486545629000274493L;

	private String phoneNumber;
	/**
	 * The pattern is passed through as given. This class neither parses nor checks it.
	 */
	private String pattern;
	private FormatType formatType;

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	public FormatType getFormatType() {
		return formatType;
	}

	public void setFormatType(FormatType formatType) {
		this.formatType = formatType;
	}

	@Override
	public int hashCode() {
		// Built from phoneNumber, pattern and formatType. Changing any of them after the object is
		// stored in a hash-based collection changes its hash.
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
