/*
 * Names a category and an application for a resource listing. It shares its simple name with the
 * chub model ResourceListRequest, so code using both must qualify one of them, and unlike that
 * class it has no XML annotations.
 */
package com.drabeza.sdk.services.chub.videopublisher.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ResourceListRequest implements Serializable {

	private static final long serialVersionUID = 5526170894231893262L;

	private Long applicationId;
	private Long categoryId;

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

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
