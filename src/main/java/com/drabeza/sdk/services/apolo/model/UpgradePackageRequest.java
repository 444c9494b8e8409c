/*
 * Request to upgrade a bundle package: the shared base subscription fields plus a Long chargeId.
 * The field can be set through plain setters or through chainable with-methods. Apart from the
 * type name, its members are the same as DowngradePackageRequest's.
 */
package com.drabeza.sdk.services.apolo.model;

public class UpgradePackageRequest extends BaseCreateSubscriptionBundleRequest {
	
	public Long getChargeId() {
		return chargeId;
	}
	
	public void setChargeId(Long chargeId) {
		this.chargeId = chargeId;
	}
	
	/**
	 * Returns this, so it can be combined with the other with-methods in one chain.
	 */
	public UpgradePackageRequest withChargeId(Long chargeId) {
		this.chargeId = chargeId;
		return this;
	}

	public UpgradePackageRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public UpgradePackageRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public UpgradePackageRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public UpgradePackageRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public UpgradePackageRequest withAdDetail(String adDetail) {
		this.adDetail = adDetail;
		return this;
	}

	public UpgradePackageRequest withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}

	public UpgradePackageRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}

	public UpgradePackageRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}

	/**
	 * Passing null replaces the base default of true with null.
	 */
	public UpgradePackageRequest withSilent(Boolean silent) {
		this.silent = silent;
		return this;
	}
	
	/**
	 * This attribute stores the id from the bundle's charge inside SBS. *
	 */
	private Long chargeId;
}
