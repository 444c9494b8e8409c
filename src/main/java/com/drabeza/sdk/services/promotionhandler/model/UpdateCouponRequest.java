/*
 * Mutable serializable bean of four Long identifiers and a String status, with equality, hashing
 * and string form derived by reflection over all five fields.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class UpdateCouponRequest implements Serializable {

	private static final long serialVersionUID = 4451133384117572185L;

	private Long prizeApplicationId;

	private Long serieId;

	private Long couponNumber;

	private Long userId;

	/**
	 * status is a plain String, unlike the GenerateCouponStatus enum, so any text is accepted and
	 * no trimming or case change happens here.
	 */
	private String status;

	public Long getPrizeApplicationId() {
		return prizeApplicationId;
	}

	public void setPrizeApplicationId(Long prizeApplicationId) {
		this.prizeApplicationId = prizeApplicationId;
	}

	public Long getSerieId() {
		return serieId;
	}

	public void setSerieId(Long serieId) {
		this.serieId = serieId;
	}

	public Long getCouponNumber() {
		return couponNumber;
	}

	public void setCouponNumber(Long couponNumber) {
		this.couponNumber = couponNumber;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Two requests are equal only when all five fields match, so requests with identical ids
		// but a different status are not equal.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
