/*
 * Carries a list of categories as the root element categoryList. Each entry is written as a
 * repeated category element with no wrapper element around the group.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlRootElement(name = "categoryList")
@XmlAccessorType(XmlAccessType.FIELD)
public class CategoryListResponse implements Serializable {

	private static final long serialVersionUID = 6029714428833150771L;

	@XmlElement(name = "category")
	private List<Category> categories = new ArrayList<Category>();

	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
