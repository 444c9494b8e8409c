/*
 * Pairs a ResultStatus with a key string and gives value-based equality and hashing over both
 * fields, plus a reflective string form.
 */
package com.drabeza.sdk.services.hermes.model;

import com.drabeza.sdk.services.hermes.enums.ResultStatus;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GenerateKeyResponse implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	private ResultStatus status;

	private String key;

	public ResultStatus getStatus() {
		return status;
	}

	public void setStatus(ResultStatus status) {
		this.status = status;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	@Override
	public int hashCode() {
		// Hashing and equality come from commons-lang, while toString comes from lang3; both hash
		// and equality read status and key by reflection, so two responses with the same status
		// and key are equal and hash alike.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

}
