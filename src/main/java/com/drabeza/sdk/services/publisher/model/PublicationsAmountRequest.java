/*
 * Collects the parameters of a request for a channel's publication count: a userPetras value,
 * application and reference identifiers, and a type string. It is a plain bean without XML
 * annotations, every property is a nullable object, and toString prints all four through
 * reflection.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request for the number of publications of a channel.
 */
public class PublicationsAmountRequest implements Serializable {

	private static final long serialVersionUID = 2319724388333390735L;

	private String userPetras;

	private Long applicationId;

	private String referenceId;

	/**
	 * Free-form string; nothing here limits which values are accepted.
	 */
	private String type;

	public String getUserPetras() {
		return userPetras;
	}

	public void setUserPetras(String userPetras) {
		this.userPetras = userPetras;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
