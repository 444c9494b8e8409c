/*
 * Reports one receiver's point standing as the JAXB root element getPointsResponse. The
 * all-arguments constructor and the setters fill the same fields. The no-argument constructor is
 * the one JAXB uses when reading XML, and it leaves every field null. equals, hashCode and
 * toString reflect over all instance fields, including the badge list.
 */
package com.drabeza.sdk.services.gamification.model.response;

import com.drabeza.sdk.services.gamification.model.enums.UserType;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "getPointsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetPointsResponse implements Serializable {

	private static final long serialVersionUID = -195899149277761699L;

	/**
	 * A Boolean, so it can be true, false or null; nothing here ties it to whether the other
	 * fields are filled.
	 */
	private Boolean error;

	/**
	 * A String here, while the request classes carry phone as a Long.
	 */
	private String phone;

	private Long applicationId;

	private Long points;

	private UserType userType;

	/**
	 * Each badge string is written as its own badge element with no wrapper; a null list writes
	 * none.
	 */
	@XmlElement(name = "badge")
	private List<String> badges;

	public GetPointsResponse() {
	}

	public GetPointsResponse(Boolean error, String phone, Long applicationId, Long points, UserType userType, List<String> badges) {
		this.error = error;
		this.phone = phone;
		this.applicationId = applicationId;
		this.points = points;
		this.userType = userType;
		// Stores the list as passed, not copied, unlike RankingResponse, which copies its users;
		// later changes to the caller's list show here and in equals and hashCode.
		this.badges = badges;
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

	public Long getPoints() {
		return points;
	}

	public void setPoints(Long points) {
		this.points = points;
	}

	public UserType getUserType() {
		return userType;
	}

	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	public List<String> getBadges() {
		return badges;
	}

	public void setBadges(List<String> badges) {
		this.badges = badges;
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
