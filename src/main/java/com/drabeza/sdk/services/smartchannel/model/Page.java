/*
 * Smart channel page identified by an id, with string properties held by reference.
 */
package com.drabeza.sdk.services.smartchannel.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A page of a smart channel.
 */
public class Page implements Serializable {

	private static final long serialVersionUID = 645198181100374566L;

	private Long id;

	/**
	 * The setter stores the caller's map and the getter returns that same map, so outside changes
	 * show through.
	 */
	private Map<String, String> properties;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}
}
