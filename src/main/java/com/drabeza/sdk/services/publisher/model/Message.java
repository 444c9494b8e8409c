/*
 * Holds one publication as bound from a "message" XML element: its text content, its sequential
 * index and a tag, each a child element named after its field. Inside PublisherMessages it appears
 * as the repeated "message" entries, and its root annotation also lets it be unmarshalled on its
 * own. toString prints all three fields.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * A publication of a channel.
 */
@XmlRootElement(name = "message")
@XmlAccessorType(XmlAccessType.FIELD)
public class Message implements Serializable {

	private static final long serialVersionUID = 8842514861359412280L;

	private String content;

	private Integer sequentialIndex;

	private String tag;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getSequentialIndex() {
		return sequentialIndex;
	}

	public void setSequentialIndex(Integer sequentialIndex) {
		this.sequentialIndex = sequentialIndex;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
