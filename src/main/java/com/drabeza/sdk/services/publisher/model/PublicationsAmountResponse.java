/*
 * Maps a "response" XML root with one "amount" element into a boxed Long, using field access.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "response")
@XmlAccessorType(XmlAccessType.FIELD)
public class PublicationsAmountResponse implements Serializable {

	private static final long serialVersionUID = 8490539026135319669L;

	/**
	 * Null when no amount has been set or unmarshalled, so callers that unbox it to a long must
	 * check for null first.
	 */
	private Long amount;

	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
