/*
 * Request to create a child subscription within a bundle: the shared base fields plus a
 * referenceId. Each with-method assigns one field and returns this, so a request can be built in
 * one chained expression, and a later call for the same field overwrites an earlier one. Nothing
 * is validated here; unset fields stay null except silent, which the base starts at true.
 */
package com.drabeza.sdk.services.apolo.model;

public class CreateChildSubscriptionRequest extends BaseCreateSubscriptionBundleRequest {
	
	public String getReferenceId() {
		return referenceId;
	}
	
	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}
	
	/**
	 * Only this class holds referenceId, so the base toString lists it only through reflection
	 * over subclass fields.
	 */
	public CreateChildSubscriptionRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}
	
	public CreateChildSubscriptionRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}
	
	public CreateChildSubscriptionRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}
	
	public CreateChildSubscriptionRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}
	
	public CreateChildSubscriptionRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}
	
	public CreateChildSubscriptionRequest withAdDetail(String adDetail) {
		this.adDetail = adDetail;
		return this;
	}
	
	public CreateChildSubscriptionRequest withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}
	
	public CreateChildSubscriptionRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}
	
	public CreateChildSubscriptionRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}
	
	/**
	 * Passing null replaces the base default of true with null.
	 */
	public CreateChildSubscriptionRequest withSilent(Boolean silent) {
		this.silent = silent;
		return this;
	}
	
	/**
	 * MANDATORY FIELD. This attribute stores the id from the bundle's charge inside SBS. *
	 */
	private String referenceId;
}
