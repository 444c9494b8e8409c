/*
 * Reports where one receiver stands in a ranking, as the JAXB root element
 * rankingPositionResponse. Either constructor can fill it; the empty one is what JAXB needs for
 * unmarshalling and leaves all fields null. Equality, hashing and printing go by reflection over
 * all six fields.
 */
package com.drabeza.sdk.services.gamification.model.response;

import com.drabeza.sdk.services.gamification.model.enums.RankingType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "rankingPositionResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class RankingPositionResponse implements Serializable {

	private static final long serialVersionUID = 3498384002151731871L;

	private Boolean error;

	private String phone;

	private Long applicationId;

	private RankingType rankingType;

	/**
	 * Boxed Longs; nothing here checks their range or that position agrees with points.
	 */
	private Long position;

	private Long points;

	public RankingPositionResponse() {
	}

	/**
	 * Parameter order matches the field order, with position before points. Swapping those two
	 * Long arguments still compiles, so callers must keep the order.
	 */
	public RankingPositionResponse(Boolean error, String phone, Long applicationId, RankingType rankingType, Long position, Long points) {
		this.error = error;
		this.phone = phone;
		this.applicationId = applicationId;
		this.rankingType = rankingType;
		this.position = position;
		this.points = points;
	}

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(Long applicationId) {
		this.applicationId = applicationId;
	}

	public RankingType getRankingType() {
		return rankingType;
	}

	public void setRankingType(RankingType rankingType) {
		this.rankingType = rankingType;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	public Long getPoints() {
		return points;
	}

	public void setPoints(Long points) {
		this.points = points;
	}

	@Override
	public int hashCode() {
		// Uses every instance field, so two responses equal by equals share a hash, and any later
		// setter call changes it.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// Returns false for null or for an unrelated class; otherwise every field, including
		// rankingType, must match.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
