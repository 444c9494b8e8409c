/*
 * Carries one ResponseStatus as the JAXB root element updateSerieResponse, with reflective
 * equality, hashing and string form.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import com.drabeza.sdk.services.promotionhandler.model.enums.ResponseStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * FIELD access makes JAXB read and write the status field directly, without the getter or setter,
 * so the element is named status.
 */
@XmlRootElement(name = "updateSerieResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class UpdateSerieResponse implements Serializable {

	private static final long serialVersionUID = 3143254996677037084L;

	private ResponseStatus status;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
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
		// Prints as UpdateSerieResponse[status=...] using the status value's own toString, or
		// status=<null> when unset.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
