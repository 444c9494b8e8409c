/*
 * Wraps one GenerateCouponStatus, whose nested enum also maps free-form status strings to a
 * constant, with reflective equality, hashing and string form.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GenerateCouponResponse implements Serializable {

	private static final long serialVersionUID = 3159263058496384521L;

	private GenerateCouponStatus generateCouponsStatus;

	public GenerateCouponStatus getGenerateCouponsStatus() {
		return generateCouponsStatus;
	}

	public void setGenerateCouponsStatus(GenerateCouponStatus generateCouponsStatus) {
		this.generateCouponsStatus = generateCouponsStatus;
	}

	public enum GenerateCouponStatus {
		SUCCESS, ERROR, PARAMETER_ERROR, FORBIDDEN, REQUEST_REJECTED;

		/**
		 * Trims and upper-cases the text before valueOf, so " success " gives SUCCESS and
		 * "request_rejected" gives REQUEST_REJECTED; null, empty or unknown text throws inside the
		 * try and the catch returns ERROR, so the result is never null.
		 */
		public static GenerateCouponStatus getGenerateCouponStatus(String status) {
			try {
				return valueOf(status.trim().toUpperCase());
			} catch (Exception e) {
				return ERROR;
			}
		}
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
