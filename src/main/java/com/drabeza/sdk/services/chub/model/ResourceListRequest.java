/*
 * Asks for resources by one category id, marshalled as the root element resourceListRequest with a
 * single categoryId child.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlRootElement(name = "resourceListRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourceListRequest implements Serializable {

	private static final long serialVersionUID = 4410236620145822514L;

	/**
	 * When null, JAXB writes no categoryId element at all, since null fields are left out by
	 * default.
	 */
	private Long categoryId;

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
