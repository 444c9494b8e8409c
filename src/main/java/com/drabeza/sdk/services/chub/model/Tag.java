/*
 * Holds one tag as mutable fields with a getter and setter each, bound field by field for JAXB
 * with no root element of its own. Every field is boxed, so any of them may be null.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
public class Tag implements Serializable {

	private static final long serialVersionUID = -1350785566405742271L;

	/**
	 * Unlike Category and Resource, the external id here is a Long and adult is a Boolean, so
	 * values taken from those classes need converting first.
	 */
	private Long externalId;
	private Long categoryId;
	private String text;
	private Boolean adult;
	/**
	 * Boxed, so it stays null when unset; nothing here checks its range or uniqueness among tags.
	 */
	private Integer position;
	private Boolean enabled;

	public Long getExternalId() {
		return externalId;
	}

	public void setExternalId(Long externalId) {
		this.externalId = externalId;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Boolean getAdult() {
		return adult;
	}

	public void setAdult(Boolean adult) {
		this.adult = adult;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
