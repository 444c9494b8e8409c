/*
 * Holds one category record as mutable fields, each with a plain getter and setter. Nothing is
 * validated, so any field may be null.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * With field access, JAXB binds each instance field under its own name, so renaming a field
 * changes the XML even if the accessors stay. Having no root element, a category is written only
 * nested, as in categoryCRUD or categoryList.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Category implements Serializable {

	private static final long serialVersionUID = -8243357606744418731L;

	private Long id;
	private String name;
	private String description;
	private String externalId;
	/**
	 * Kept as raw strings with no parsing here, unlike Tag, where adult is a Boolean.
	 */
	private String adult;
	private String defaultChargeUnit;
	private String credit;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public String getAdult() {
		return adult;
	}

	public void setAdult(String adult) {
		this.adult = adult;
	}

	public String getDefaultChargeUnit() {
		return defaultChargeUnit;
	}

	public void setDefaultChargeUnit(String defaultChargeUnit) {
		this.defaultChargeUnit = defaultChargeUnit;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	@Override
	public String toString() {
		// Prints the short class name and every instance field, for example
		// Category[id=1,name=News,description=<null>,...]. The static serialVersionUID is left
		// out.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
