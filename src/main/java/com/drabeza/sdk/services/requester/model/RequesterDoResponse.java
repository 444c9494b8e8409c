/*
 * Maps a "requesterDoResponse" XML root that carries a ResponseStatus and a ticket string, using
 * JAXB field access. equals, hashCode and toString reflect over both fields, so two responses with
 * the same status and ticket compare equal.
 */
package com.drabeza.sdk.services.requester.model;

import com.drabeza.sdk.services.requester.model.enums.ResponseStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "requesterDoResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class RequesterDoResponse implements Serializable {

	/**
	 * Changing this constant breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -181104984464543618L;

	private ResponseStatus status;

	/**
	 * Plain string bound to a "ticket" element; it is null until set or unmarshalled.
	 */
	private String ticket;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
