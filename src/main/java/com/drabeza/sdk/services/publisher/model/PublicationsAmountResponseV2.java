/*
 * Binds a status string beside the amount as same-named child elements of a "response" root, using
 * field access. toString prints both fields by reflection.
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
public class PublicationsAmountResponseV2 implements Serializable {

	private static final long serialVersionUID = 2080241222855773941L;

	private String status;

	/**
	 * Boxed Long that may be null; unbox it only after a null check.
	 */
	private Long amount;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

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
