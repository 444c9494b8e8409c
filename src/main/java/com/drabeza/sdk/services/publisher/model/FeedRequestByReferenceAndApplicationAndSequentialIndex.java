/*
 * Carries the inputs of a publication request: a login, application and reference identifiers, the
 * sequential index, a channel type and a tag. It is a plain bean with no XML mapping of its own,
 * and toString prints every instance field by reflection.
 */
package com.drabeza.sdk.services.publisher.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request for the publication of a channel at a sequential index.
 */
public class FeedRequestByReferenceAndApplicationAndSequentialIndex implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable; changing it makes previously written
	 * streams fail to deserialize.
	 */
	private static final long serialVersionUID = 892723338049442008L;

	private String login;

	private Long applicationId;

	private String referenceId;

	/**
	 * Boxed, so null stands for an unset index, and any code that unboxes it must check for null
	 * first.
	 */
	private Integer sequentialIndex;

	private Channel.ChannelType channelType;

	private String tag;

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

	public Integer getSequentialIndex() {
		return sequentialIndex;
	}

	public void setSequentialIndex(Integer sequentialIndex) {
		this.sequentialIndex = sequentialIndex;
	}

	public Channel.ChannelType getChannelType() {
		return channelType;
	}

	public void setChannelType(Channel.ChannelType channelType) {
		this.channelType = channelType;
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
