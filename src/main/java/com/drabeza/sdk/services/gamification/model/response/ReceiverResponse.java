/*
 * Pairs a date with a ResponseStatus as the JAXB root element receiverResponse. The no-argument
 * constructor serves JAXB and leaves both fields null. equals, hashCode and toString reflect over
 * the two fields.
 */
package com.drabeza.sdk.services.gamification.model.response;

import com.drabeza.sdk.services.gamification.model.enums.ResponseStatus;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "receiverResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ReceiverResponse implements Serializable {

	private static final long serialVersionUID = 3817155599390137098L;

	private Date date;

	private ResponseStatus status;

	public ReceiverResponse() {
	}

	public ReceiverResponse(Date date, ResponseStatus status) {
		this.date = date;
		// The Date is kept by reference, so later changes to the caller's Date change this
		// response and its hash code.
		this.status = status;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		// Combines date and status, so two responses with the same time and status hash alike.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both date and status match, or are both null, and the other object is of
		// a compatible class.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
