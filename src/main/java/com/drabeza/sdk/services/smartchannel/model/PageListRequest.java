/*
 * Serializable, mutable bean holding the parameters for listing a channel's pages: channel and
 * model ids, a maximum, an allProperties flag, a list of property names, a tag name and an auth
 * token. It defines no equals or hashCode of its own, so instances compare by identity.
 */
package com.drabeza.sdk.services.smartchannel.model;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Request to list the pages of a smart channel.
 */
public class PageListRequest implements Serializable {

	private static final long serialVersionUID = 5315389816265151663L;

	private Long channelId;

	private Long modelId;

	private Integer max;

	private Boolean allProperties;

	private List<String> propertiesNames;

	private String tagName;

	private String authToken;

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public Long getModelId() {
		return modelId;
	}

	public void setModelId(Long modelId) {
		this.modelId = modelId;
	}

	public Integer getMax() {
		return max;
	}

	public void setMax(Integer max) {
		this.max = max;
	}

	public Boolean getAllProperties() {
		return allProperties;
	}

	public void setAllProperties(Boolean allProperties) {
		this.allProperties = allProperties;
	}

	public List<String> getPropertiesNames() {
		return propertiesNames;
	}

	public void setPropertiesNames(List<String> propertiesNames) {
		this.propertiesNames = propertiesNames;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getAuthToken() {
		return authToken;
	}

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	@Override
	public String toString() {
		// Reflection prints every field except authToken, so the token stays out of any log line
		// built from toString; a new field is printed unless it is also added to this exclusion.
		return new ReflectionToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE).setExcludeFieldNames("authToken").toString();
	}
}
