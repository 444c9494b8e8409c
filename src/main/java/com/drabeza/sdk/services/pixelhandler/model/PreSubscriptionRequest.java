/*
 * Mutable request bean whose six values can be set either through setters or through chainable
 * with-methods that write the field and return the same instance; toString is reflective and there
 * is no equals or hashCode, so equality is by identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PreSubscriptionRequest implements Serializable {

	private static final long serialVersionUID = 6615068425092695588L;

	private String msisdn;
	private Long carrierId;
	private Long applicationId;
	private String referenceId;
	/**
	 * jsonParams is kept as an opaque String; nothing here parses it or checks that it holds JSON.
	 */
	private String jsonParams;
	private String adPartner;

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

	public String getJsonParams() {
		return jsonParams;
	}

	public void setJsonParams(String jsonParams) {
		this.jsonParams = jsonParams;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	/**
	 * Each with-method mutates this instance, so one object passed to several builders accumulates
	 * every value written to it; a fresh object per request keeps values from leaking across.
	 */
	public PreSubscriptionRequest withMsisdn(String msisdn) {
		this.msisdn = msisdn;
		return this;
	}

	public PreSubscriptionRequest withCarrierId(Long carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public PreSubscriptionRequest withApplicationId(Long applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public PreSubscriptionRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}

	public PreSubscriptionRequest withJsonParams(String jsonParams) {
		this.jsonParams = jsonParams;
		return this;
	}

	public PreSubscriptionRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	@Override
	public String toString() {
		// toString prints every instance field, jsonParams in full, so a long parameter string
		// appears whole in any log line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
