/*
 * Gathers a login, application and reference identifiers, and a count of messages to fetch. It is
 * a plain bean with no XML mapping, and toString prints every field by reflection.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request for the latest publications of a channel.
 */
public class PublisherMessagesRequest implements Serializable {

	private static final long serialVersionUID = 3956957380441106266L;

	private String login;

	private Long applicationId;

	private String referenceId;

	/**
	 * Boxed count, so null means no count was given; nothing here rejects zero or negative values.
	 */
	private Integer numberOfMessages;

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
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

	public Integer getNumberOfMessages() {
		return numberOfMessages;
	}

	public void setNumberOfMessages(Integer numberOfMessages) {
		this.numberOfMessages = numberOfMessages;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
