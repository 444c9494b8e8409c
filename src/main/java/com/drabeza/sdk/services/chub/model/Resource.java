/*
 * Holds one resource record as mutable fields with plain getters and setters. Nothing is
 * validated, and any field may be null.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * With no root element, resources are written nested, as the repeated resource entries of
 * resourceList. Each field name becomes an element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Resource implements Serializable {

	private static final long serialVersionUID = 7015594462207131183L;

	private Long id;
	private String externalId;
	private String name;
	private String description;
	/**
	 * A plain Long; nothing here ties it to an existing category or checks it.
	 */
	private Long categoryId;
	private String key;
	private ResourceType type;
	/**
	 * The Date is stored and returned by reference, so changing the caller's Date afterwards also
	 * changes this resource.
	 */
	private Date publishTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public ResourceType getType() {
		return type;
	}

	public void setType(ResourceType type) {
		this.type = type;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	@Override
	public String toString() {
		// Prints the short class name and every instance field, with unset fields shown as <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
