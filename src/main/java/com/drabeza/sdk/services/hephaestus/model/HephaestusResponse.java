/*
 * Holds one status value bound to the JAXB root element hephaestusResponse, with a reflective
 * toString.
 */
package com.drabeza.sdk.services.hephaestus.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * FIELD access binds the status field itself rather than the getter and setter, so renaming the
 * field renames its XML element.
 */
@XmlRootElement(name = "hephaestusResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class HephaestusResponse implements Serializable {

	private static final long serialVersionUID = 6533673617738459419L;

	private ResponseStatus status;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
