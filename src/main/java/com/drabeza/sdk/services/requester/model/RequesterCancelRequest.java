/*
 * Holds a ticket string and a return URL for a cancel request. equals, hashCode and toString all
 * use commons-lang3 reflection over both fields, so two requests are equal exactly when the ticket
 * and the return URL both match, nulls included.
 */
package com.drabeza.sdk.services.requester.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class RequesterCancelRequest implements Serializable {

	private static final long serialVersionUID = -1015432273672272383L;

	private String ticket;

	/**
	 * Stored as a plain string; nothing here checks that it is a well-formed URL.
	 */
	private String returnURL;

	public String getTicket() {
		return ticket;
	}

	public void setTicket(String ticket) {
		this.ticket = ticket;
	}

	public String getReturnURL() {
		return returnURL;
	}

	public void setReturnURL(String returnURL) {
		this.returnURL = returnURL;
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
