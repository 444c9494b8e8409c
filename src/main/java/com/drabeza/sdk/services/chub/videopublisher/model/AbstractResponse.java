/*
 * Abstract base holding a single success flag. As a Boolean it has three states: true, false, and
 * null when never set.
 */
package com.drabeza.sdk.services.chub.videopublisher.model;

import java.io.Serializable;

public abstract class AbstractResponse implements Serializable {

	private static final long serialVersionUID = -6104590302937426337L;

	private Boolean success;

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}
}
