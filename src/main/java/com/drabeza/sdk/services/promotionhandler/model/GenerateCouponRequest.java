/*
 * Mutable serializable bean of ten request values, six Long ids and four strings, whose equals,
 * hashCode and toString are all derived by reflection over every instance field.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GenerateCouponRequest implements Serializable {

	private static final long serialVersionUID = 507666533788858487L;

	private Long prizeApplicationId;

	private Long sbsApplicationId;

	/**
	 * A numeric userId and a string genericUserId sit side by side; nothing here requires either
	 * one or checks that only one is set.
	 */
	private Long userId;

	private String genericUserId;

	private String referenceId;

	/**
	 * carrierId is a Long here, while IncentiveRequest and SendMORequest keep it as an Integer, so
	 * values passed between them need conversion.
	 */
	private Long carrierId;

	private String extraInfo;

	private Long campaignId;

	private Long serieId;

	private String ruleProfile;

	public Long getPrizeApplicationId() {
		return prizeApplicationId;
	}

	public void setPrizeApplicationId(Long prizeApplicationId) {
		this.prizeApplicationId = prizeApplicationId;
	}

	public Long getSbsApplicationId() {
		return sbsApplicationId;
	}

	public void setSbsApplicationId(Long sbsApplicationId) {
		this.sbsApplicationId = sbsApplicationId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getGenericUserId() {
		return genericUserId;
	}

	public void setGenericUserId(String genericUserId) {
		this.genericUserId = genericUserId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public Long getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(Long campaignId) {
		this.campaignId = campaignId;
	}

	public Long getSerieId() {
		return serieId;
	}

	public void setSerieId(Long serieId) {
		this.serieId = serieId;
	}

	public String getRuleProfile() {
		return ruleProfile;
	}

	public void setRuleProfile(String ruleProfile) {
		this.ruleProfile = ruleProfile;
	}

	@Override
	public int hashCode() {
		// All ten fields feed the hash, so a request altered after insertion into a HashSet or as
		// a HashMap key can no longer be found there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Two requests are equal only when all ten fields match, with null equal to null.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
