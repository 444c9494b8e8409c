/*
 * Maps a "response" XML document holding a status string and a wrapped list of channels, using
 * JAXB field access so each field binds to an element named after it. The accessors only read and
 * write the fields, and toString lists every instance field through reflection.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "response")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChannelListResponseV2 implements Serializable {

	private static final long serialVersionUID = 7674918311415852851L;

	private String status;

	/**
	 * Binds to a "channels" wrapper element with one "channel" child per list entry; the field has
	 * no initializer, so it is null until set or unmarshalled.
	 */
	@XmlElementWrapper(name = "channels")
	@XmlElement(name = "channel")
	private List<Channel> channels;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List<Channel> getChannels() {
		return channels;
	}

	public void setChannels(List<Channel> channels) {
		this.channels = channels;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
