/*
 * Records one ranking entry: a user identifier, that user's position and a nickname, each bound by
 * JAXB field access to a same-named element. It has no root annotation, so it has no document
 * element of its own. equals and hashCode use all three fields, so two entries for the same user
 * at different positions are unequal.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlAccessorType(XmlAccessType.FIELD)
public class QuizRank implements Serializable {

	private static final long serialVersionUID = -1877734884657567108L;

	private Long userId;
	/**
	 * Boxed, so an entry without a position holds null.
	 */
	private Integer position;
	private String nickname;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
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
