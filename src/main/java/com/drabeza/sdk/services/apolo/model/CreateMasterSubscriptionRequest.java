/*
 * Request to create the master subscription of a bundle: the shared base fields plus a charge ID,
 * a number of free promotion days and a flag for canceling when the promotion ends. Each
 * with-method assigns one field and returns this, so calls chain in any order and a repeated call
 * overwrites the earlier value. No field is checked here, and only silent has a default (true, set
 * in the base).
 */
package com.drabeza.sdk.services.apolo.model;

public class CreateMasterSubscriptionRequest extends BaseCreateSubscriptionBundleRequest {

	/**
	 * Held as a Long, unlike the Integer identifiers in the base, and null until set.
	 */
	public Long getChargeId() {
		return chargeId;
	}

	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}

	public Integer getPromotionDays() {
		return promotionDays;
	}

	public void setPromotionDays(Integer promotionDays) {
		this.promotionDays = promotionDays;
	}
	
	/**
	 * Has no default, unlike silent, so null and false are distinct states here.
	 */
	public Boolean getCancelAfterPromotion() {
		return cancelAfterPromotion;
	}
	
	public void setCancelAfterPromotion(Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
	}
	
	/**
	 * Passing null returns the flag to its unset state.
	 */
	public CreateMasterSubscriptionRequest withCancelAfterPromotion (Boolean cancelAfterPromotion) {
		this.cancelAfterPromotion = cancelAfterPromotion;
		return this;
	}

	public CreateMasterSubscriptionRequest withChargeId(Long chargeId) {
		this.chargeId = chargeId;
		return this;
	}

	/**
	 * Stored exactly as given; zero or negative values are not rejected here.
	 */
	public CreateMasterSubscriptionRequest withPromotionDays(Integer promotionDays) {
		this.promotionDays = promotionDays;
		return this;
	}

	public CreateMasterSubscriptionRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public CreateMasterSubscriptionRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public CreateMasterSubscriptionRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public CreateMasterSubscriptionRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public CreateMasterSubscriptionRequest withAdDetail(String adDetail) {
		this.adDetail = adDetail;
		return this;
	}

	public CreateMasterSubscriptionRequest withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}

	public CreateMasterSubscriptionRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}

	public CreateMasterSubscriptionRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}

	/**
	 * Overrides the base default of true, including with null.
	 */
	public CreateMasterSubscriptionRequest withSilent(Boolean silent) {
		this.silent = silent;
		return this;
	}

	/**
	 * This attribute stores the id from the bundle's charge inside SBS. *
	 */
	private Long chargeId;
	
	/**
	 * This attribute stores the number of days of the free promotion.
	 */
	private Integer promotionDays;

	/**
	 * Whether the subscription is to be canceled once the promotion ends.
	 */
	private Boolean cancelAfterPromotion;
}
