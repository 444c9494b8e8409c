/*
 * Shared base for sbs responses, holding an error flag, an ErrorType, a transaction identifier and
 * the URL of the performed request. JAXB binding sits on the getters, and subclasses add their own
 * elements alongside these.
 */
package com.drabeza.sdk.services.sbs.model;

import com.drabeza.sdk.services.sbs.model.enums.ErrorType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

public abstract class AbstractResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive, so it reads as false whenever no error element was unmarshalled or set.
	 */
	private boolean error;
	private ErrorType errorType;
	private String requestPerformedUrl;
	protected String transactionId;

	@XmlElement(name = "error")
	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	@XmlElement(name = "errorType")
	public ErrorType getErrorType() {
		return errorType;
	}

	public void setErrorType(ErrorType errorType) {
		this.errorType = errorType;
	}

	/**
	 * Excluded from XML, so this value lives only in the Java object and in Java serialization.
	 */
	@XmlTransient
	public String getRequestPerformedUrl() {
		return requestPerformedUrl;
	}

	public void setRequestPerformedUrl(String requestPerformedUrl) {
		this.requestPerformedUrl = requestPerformedUrl;
	}

	@XmlElement(name = "transactionId")
	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}
}
