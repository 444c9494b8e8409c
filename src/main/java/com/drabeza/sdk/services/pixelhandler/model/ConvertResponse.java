/*
 * Holds one response string in a serializable bean with a reflective toString, e.g.
 * ConvertResponse[response=<null>] before setResponse is called; equality is by identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ConvertResponse implements Serializable {

	private static final long serialVersionUID = 5390393472109885168L;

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
