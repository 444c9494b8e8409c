/*
 * Binds a status string and the publisher messages as same-named child elements of a "response"
 * root, using field access. Both fields start null, and toString prints them by reflection.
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
public class FeedResponseByReferenceAndApplicationAndSequentialIndexV2 implements Serializable {

	private static final long serialVersionUID = 5475270654777870840L;

	/**
	 * Kept as a raw string, so its values are not checked when unmarshalled.
	 */
	private String status;

	private PublisherMessages messages;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public PublisherMessages getMessages() {
		return messages;
	}

	public void setMessages(PublisherMessages messages) {
		this.messages = messages;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
