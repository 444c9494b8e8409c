/*
 * Describes an SMS command for the quiz service: the carrier, the message text, a short code, an
 * msisdn, a callback string, and application and reference identifiers. It is a plain bean with no
 * XML mapping. equals and hashCode compare all seven fields by reflection, and toString prints
 * them with the older commons-lang builder.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class QuizSmsCommandRequest implements Serializable {

	private static final long serialVersionUID = -4052865342591894164L;

	private Long carrierId;
	private String text;
	private String shortCode;
	/**
	 * Stored as a Long rather than a string, so leading zeros are not preserved, and any non-digit
	 * characters must be removed before the number is set.
	 */
	private Long msisdn;
	private String callback;
	private Long applicationId;
	private String referenceId;

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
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

	/**
	 * Depends on every field, including the free text, so changing any of them changes the hash.
	 */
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
