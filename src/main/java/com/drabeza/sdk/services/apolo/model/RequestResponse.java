package com.drabeza.sdk.services.apolo.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Base of the responses from the APOLO Restful service: the status of the request.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class RequestResponse implements Serializable {

	/**
	 * Serial UID.
	 */
	private static final long serialVersionUID = -2870474658331237513L;

	/**
	 * With NONE access only annotated members are bound, so this annotation alone makes status
	 * appear as the "status" element.
	 */
	@XmlElement(name = "status")
	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	private ResponseStatus status;
}
