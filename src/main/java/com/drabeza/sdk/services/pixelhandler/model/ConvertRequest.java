/*
 * Mutable request bean with plain setters plus chainable with-methods that set a field and return
 * the same instance, so a request can be built in one expression; toString is reflective and
 * equality is by identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ConvertRequest implements Serializable {

	private static final long serialVersionUID = -4744213735836564867L;

	private String hashSmsConsulting;
	/**
	 * msisdn is a String here while carrierId and applicationId are Long, unlike the Integer ids
	 * in IncentiveRequest and SendMORequest.
	 */
	private String msisdn;
	private Long carrierId;
	private Long applicationId;
	private String referenceId;

	public String getHashSmsConsulting() {
		return hashSmsConsulting;
	}

	public void setHashSmsConsulting(String hashSmsConsulting) {
		this.hashSmsConsulting = hashSmsConsulting;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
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

	/**
	 * Mutates this object rather than copying it, so reusing one instance across builds carries
	 * earlier fields over; new ConvertRequest().withMsisdn("x").withCarrierId(1L) yields one
	 * object holding both values.
	 */
	public ConvertRequest withHashSmsConsulting(String hashSmsConsulting) {
		this.hashSmsConsulting = hashSmsConsulting;
		return this;
	}

	public ConvertRequest withMsisdn(String msisdn) {
		this.msisdn = msisdn;
		return this;
	}

	public ConvertRequest withCarrierId(Long carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public ConvertRequest withApplicationId(Long applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public ConvertRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
