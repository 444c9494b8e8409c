/*
 * Asks for a ranking within a carrier and application by RankingType and size. The class has no
 * XML annotations and does no checking, and equality, hashing and printing reflect over all five
 * fields.
 */
package com.drabeza.sdk.services.gamification.model.request;

import com.drabeza.sdk.services.gamification.model.enums.RankingType;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ReceiverRankingRequest implements Serializable {

	private static final long serialVersionUID = 2076871218810503859L;

	private Long carrierId;

	private Long applicationId;

	private String referenceId;

	private RankingType rankingType;

	/**
	 * A boxed Integer, null until set; nothing here checks that it is positive or bounded.
	 */
	private Integer size;

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public RankingType getRankingType() {
		return rankingType;
	}

	public void setRankingType(RankingType rankingType) {
		this.rankingType = rankingType;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	@Override
	public int hashCode() {
		// Built from the same fields as equals, so a request changed after being used as a map key
		// no longer finds its entry.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null or for an object of an unrelated class; otherwise every field
		// must match.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
