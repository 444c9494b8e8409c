/*
 * Describes a resource query for one category, using either resource types with an optional user
 * agent or a maximum age. The fields are fixed by the constructors because there are no setters,
 * and the class is neither Serializable nor JAXB-annotated.
 */
package com.drabeza.sdk.services.chub.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ResourceTypeRequest {

	private Long categoryId;
	private String userAgent;
	private ResourceType[] resourceTypes;
	private Integer resourceMaxAge;
	private Long applicationId;

	/**
	 * Leaves resourceMaxAge null. The types array is kept as passed, not copied, and a call with
	 * no types stores an empty array.
	 */
	public ResourceTypeRequest(Long categoryId, String userAgent, ResourceType... types) {
		this.categoryId = categoryId;
		this.userAgent = userAgent;
		this.resourceTypes = types;
	}

	public ResourceTypeRequest(Long categoryId, ResourceType... types) {
		// Delegates with a null userAgent.
		this(categoryId, null, types);
	}

	/**
	 * Leaves userAgent and resourceTypes null, so getResourceTypes returns null here rather than
	 * an empty array.
	 */
	public ResourceTypeRequest(Long categoryId, Integer resourceMaxAge) {
		this.categoryId = categoryId;
		this.resourceMaxAge = resourceMaxAge;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public ResourceType[] getResourceTypes() {
		return resourceTypes;
	}

	public Integer getResourceMaxAge() {
		return resourceMaxAge;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
