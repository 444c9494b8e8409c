/*
 * Maps a "requesterCancelResponse" XML root with two elements, a ResponseStatus and a
 * RequestStatus, through JAXB field access. This ResponseStatus comes from the requester model's
 * enums package and is a different type from the quiz model's ResponseStatus, which has the same
 * simple name. equals, hashCode and toString use reflection over both fields.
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

@XmlRootElement(name = "requesterCancelResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class RequesterCancelResponse implements Serializable {

	private static final long serialVersionUID = 3700841152292460722L;

	private ResponseStatus status;

	/**
	 * RequestStatus is taken from this same package rather than the enums package, and is bound as
	 * a nested "requestStatus" element.
	 */
	private RequestStatus requestStatus;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public RequestStatus getRequestStatus() {
		return requestStatus;
	}

	public void setRequestStatus(RequestStatus requestStatus) {
		this.requestStatus = requestStatus;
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
