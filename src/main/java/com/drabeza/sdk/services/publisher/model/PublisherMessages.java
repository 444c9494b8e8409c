/*
 * Wraps the list of Message entries found inside a publisher response's "messages" element. It has
 * no root annotation, so it has no document element of its own.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The messages of a publisher response.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PublisherMessages implements Serializable {

	private static final long serialVersionUID = 3741603982383516983L;

	/**
	 * Each repeated "message" child becomes one list entry, with no extra wrapper element around
	 * them.
	 */
	@XmlElement(name = "message")
	private List<Message> messages;

	public List<Message> getMessages() {
		return messages;
	}

	public void setMessages(List<Message> messages) {
		this.messages = messages;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
