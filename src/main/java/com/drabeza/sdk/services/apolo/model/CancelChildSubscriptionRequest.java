package com.drabeza.sdk.services.apolo.model;

/**
 * This class stands alone rather than extending the create base, so it has no ad fields. Its
 * silent value is null unless set, whereas the base class defaults silent to true.
 */
public class CancelChildSubscriptionRequest {
	
	/**
	 * MANDATORY FIELD. Represents the ID of the Application associated with the request. *
	 */
	private Integer applicationId;
	
	/**
	 * MANDATORY FIELD. Represent the phone of the user that will have the subscription canceled. *
	 */
	private String phone;
	
	/**
	 * MANDATORY FIELD. Represents the ID of the Carrier associated with the user's phone that has subscribed. *
	 */
	private Integer carrierId;
	
	/**
	 * MANDATORY FIELD.
	 */
	private String referenceId;
	
	/**
	 * MANDATORY FIELD. Defines what was the origin of the subscription. *
	 */
	private Integer originId;
	
	/**
	 * MANDATORY FIELD. Defines witch was the author attributed to CRM. *
	 */
	private Integer authorId;
	
	/**
	 * Status of the subscription that must be canceled. *
	 */
	private Integer statusId;
	
	/**
	 * If {@code silent} is true, the user will not be notified about this subscription.
	 */
	private Boolean silent;
	
	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public Integer getAuthorId() {
		return authorId;
	}

	public void setAuthorId(Integer authorId) {
		this.authorId = authorId;
	}

	public Integer getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	public Integer getOriginId() {
		return originId;
	}

	public void setOriginId(Integer originId) {
		this.originId = originId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	/**
	 * Null unless set, because no default is given.
	 */
	public Boolean getSilent() {
		return silent;
	}

	public void setSilent(Boolean silent) {
		this.silent = silent;
	}

	public Integer getStatusId() {
		return statusId;
	}
	
	public void setStatusId(Integer statusId) {
		this.statusId = statusId;
	}
	
	/**
	 * Each with* method sets the same field as its plain setter and returns this, so calls can be
	 * chained. The plain setters remain for bean-style use.
	 */
	public CancelChildSubscriptionRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}
	
	public CancelChildSubscriptionRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withStatusId(Integer statusId) {
		this.statusId = statusId;
		return this;
	}
	
	public CancelChildSubscriptionRequest withSilent(Boolean silent) {
		this.silent = silent;
		return this;
	}
}
