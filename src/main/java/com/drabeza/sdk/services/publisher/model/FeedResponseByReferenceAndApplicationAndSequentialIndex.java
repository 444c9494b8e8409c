/*
 * Maps a "response" XML root whose single "messages" element holds the publisher messages; with
 * field access, the element name comes from the field name. toString prints the nested messages
 * through their own toString.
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
public class FeedResponseByReferenceAndApplicationAndSequentialIndex implements Serializable {

	private static final long serialVersionUID = 968196408185819179L;

	/**
	 * Stays null until set or unmarshalled.
	 */
	private PublisherMessages messages;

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
