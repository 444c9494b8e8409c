/*
 * Holds the inputs of a subscription creation request for the apolo service. Every field is a
 * nullable wrapper or String and stays null until set. Each field can be written either by a void
 * setter or by a with-method that returns this; both write the same field, so the two styles can
 * be mixed on one instance. The class overrides no equals or hashCode, so two requests holding the
 * same values are still unequal and hash by identity.
 */
package com.drabeza.sdk.services.apolo.model;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Request of a subscription to the APOLO Restful service.
 */
public class CreateRequest {

	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public String getAdPartner() {
		return adPartner;
	}

	public void setAdPartner(String adPartner) {
		this.adPartner = adPartner;
	}

	public String getAdDetail() {
		return adDetail;
	}

	public void setAdDetail(String adDetail) {
		this.adDetail = adDetail;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Integer getOriginId() {
		return originId;
	}

	public void setOriginId(Integer originId) {
		this.originId = originId;
	}

	public Integer getAuthorId() {
		return authorId;
	}

	public void setAuthorId(Integer authorId) {
		this.authorId = authorId;
	}

	public Integer getPromotionDays() {
		return promotionDays;
	}

	public void setPromotionDays(Integer promotionDays) {
		this.promotionDays = promotionDays;
	}

	/**
	 * The with-methods return this, so a request can be built in one expression, for example new
	 * CreateRequest().withApplicationId(5).withPhone(p). Each call overwrites any earlier value of
	 * its field.
	 */
	public CreateRequest withApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
		return this;
	}

	public CreateRequest withPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public CreateRequest withCarrierId(Integer carrierId) {
		this.carrierId = carrierId;
		return this;
	}

	public CreateRequest withReferenceId(String referenceId) {
		this.referenceId = referenceId;
		return this;
	}

	public CreateRequest withAdPartner(String adPartner) {
		this.adPartner = adPartner;
		return this;
	}

	public CreateRequest withAdDetail(String adDetail) {
		this.adDetail = adDetail;
		return this;
	}

	public CreateRequest withExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
		return this;
	}

	public CreateRequest withOriginId(Integer originId) {
		this.originId = originId;
		return this;
	}

	public CreateRequest withAuthorId(Integer authorId) {
		this.authorId = authorId;
		return this;
	}

	/**
	 * promotionDays is an Integer, so leaving it unset sends null rather than zero.
	 */
	public CreateRequest withPromotionDays(Integer promotionDays) {
		this.promotionDays = promotionDays;
		return this;
	}

	@Override
	public String toString() {
		// Uses the commons-lang ToStringBuilder rather than the lang3 one used by the atlasws
		// models. Reflection picks up every instance field, so a new field appears in the output
		// without changing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * Fields are declared after the methods. applicationId, carrierId, originId and authorId are
	 * Integer here, while SubscriptionTO stores applicationId and carrierId as Long.
	 */
	private Integer applicationId;
	private String phone;
	private Integer carrierId;
	private String referenceId;
	private String adPartner;
	private String adDetail;
	private String extraInfo;
	private Integer originId;
	private Integer authorId;
	private Integer promotionDays;
}
