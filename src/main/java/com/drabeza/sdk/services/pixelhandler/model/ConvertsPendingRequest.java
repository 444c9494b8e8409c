/*
 * Carries a single msisdn string, settable either through the setter or through withMsisdn, which
 * returns the same instance for chaining; equality is by object identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ConvertsPendingRequest implements Serializable {

	private static final long serialVersionUID = -7291377444377113272L;

	private String msisdn;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public ConvertsPendingRequest withMsisdn(String msisdn) {
		this.msisdn = msisdn;
		return this;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
