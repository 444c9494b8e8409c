/*
 * Base for smart channel responses: every subclass inherits a date and a response key, both null
 * until set, and serializes with a fixed version id.
 */
package com.drabeza.sdk.services.smartchannel.model;

import java.io.Serializable;
import java.util.Date;

public abstract class AbstractResponse implements Serializable {

	private static final long serialVersionUID = 5182513832886728665L;

	private Date date;

	private ResponseKey responseKey;

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public ResponseKey getResponseKey() {
		return responseKey;
	}

	public void setResponseKey(ResponseKey responseKey) {
		this.responseKey = responseKey;
	}
}
