/*
 * Holds one response string with a reflective toString, e.g. UpdateResponse[response=ok] after
 * setResponse("ok"); it has no equals or hashCode, so instances compare by identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UpdateResponse implements Serializable {

	private static final long serialVersionUID = 5221859474472158775L;

	private String response;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
