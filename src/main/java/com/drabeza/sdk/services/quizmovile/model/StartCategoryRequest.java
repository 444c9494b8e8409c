/*
 * Bundles carrier, application and user identifiers with a desired category name and a question
 * order for starting a quiz category. It is a plain bean with no XML mapping; equals and hashCode
 * compare all five fields by reflection, and toString prints them.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class StartCategoryRequest implements Serializable {

	private static final long serialVersionUID = 4379295342991624778L;

	private Long carrierId;
	private Long applicationId;
	private Long userId;
	/**
	 * Free text with no case or whitespace normalisation here, so equals treats "Sports" and
	 * "sports" as different requests.
	 */
	private String desiredCategoryName;
	/**
	 * Boxed Integer, so null leaves the order unset; no range is enforced here.
	 */
	private Integer questionOrder;

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getDesiredCategoryName() {
		return desiredCategoryName;
	}

	public void setDesiredCategoryName(String desiredCategoryName) {
		this.desiredCategoryName = desiredCategoryName;
	}

	public Integer getQuestionOrder() {
		return questionOrder;
	}

	public void setQuestionOrder(Integer questionOrder) {
		this.questionOrder = questionOrder;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
