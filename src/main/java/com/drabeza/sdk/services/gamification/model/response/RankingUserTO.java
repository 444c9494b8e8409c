/*
 * Holds one ranking entry: a phone with its points and position. It has no root element of its
 * own, so it is written nested as a user element of RankingResponse. Equality and hashing use all
 * three fields by reflection.
 */
package com.drabeza.sdk.services.gamification.model.response;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
public class RankingUserTO implements Serializable {

	private static final long serialVersionUID = -264638279691156985L;

	private String phone;

	private Long points;

	/**
	 * Boxed and may be null; nothing here checks that position agrees with the entry's place in
	 * the users list.
	 */
	private Long position;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Long getPoints() {
		return points;
	}

	public void setPoints(Long points) {
		this.points = points;
	}

	public Long getPosition() {
		return position;
	}

	public void setPosition(Long position) {
		this.position = position;
	}

	@Override
	public int hashCode() {
		// Uses phone, points and position together, so entries are equal only when all three
		// match.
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
