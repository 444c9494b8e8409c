/*
 * Serializable query bean holding a msisdn string, two application ids of different widths and a
 * generic user id, with equals, hashCode and toString all built by reflection over those four
 * fields.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GetCouponsRequest implements Serializable {

	private static final long serialVersionUID = -4010597642021670701L;

	private String msisdn;

	/**
	 * prizeAppId is a Long while applicationId is an Integer, so a value above Integer.MAX_VALUE
	 * fits only in prizeAppId.
	 */
	private Long prizeAppId;

	private Integer applicationId;

	private String genericUserId;

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public Long getPrizeAppId() {
		return prizeAppId;
	}

	public void setPrizeAppId(Long prizeAppId) {
		this.prizeAppId = prizeAppId;
	}

	public Integer getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Integer applicationId) {
		this.applicationId = applicationId;
	}

	public String getGenericUserId() {
		return genericUserId;
	}

	public void setGenericUserId(String genericUserId) {
		this.genericUserId = genericUserId;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when all four fields match, null matching null, so requests differing in
		// genericUserId alone are distinct.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
