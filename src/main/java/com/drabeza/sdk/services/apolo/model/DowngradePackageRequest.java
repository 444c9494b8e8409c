/*
 * Request to downgrade a bundle package: the shared base subscription fields plus a Long chargeId.
 * The field can be set through plain setters or through with-methods that return this for
 * chaining. Its members match UpgradePackageRequest, so the two requests differ only by type.
 */
package com.drabeza.sdk.services.apolo.model;

public class DowngradePackageRequest extends BaseCreateSubscriptionBundleRequest {
	
	public Long getChargeId() {
		return chargeId;
	}
	
	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}
	
	/**
	 * Returns this, so it can be chained with the inherited-field with-methods in any order.
	 */
	public DowngradePackageRequest withChargeId(Long chargeId) {
		this.chargeId = chargeId;
		return this;
	}

	public DowngradePackageRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public DowngradePackageRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public DowngradePackageRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public DowngradePackageRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public DowngradePackageRequest withAdDetail(String adDetail) {
		this.adDetail = adDetail;
		return this;
	}

	public DowngradePackageRequest withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}

	public DowngradePackageRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}

	public DowngradePackageRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}

	/**
	 * Passing null replaces the base default of true with null.
	 */
	public DowngradePackageRequest withSilent(Boolean silent) {
		this.silent = silent;
		return this;
	}
	
	/**
	 * This attribute stores the id from the bundle's charge inside SBS. *
	 */
	private Long chargeId;
}
