/*
 * Lists a ranking's users for one application as the JAXB root element rankingResponse. The
 * varargs constructor copies the users into a fresh list, while setUsers stores whatever list it
 * is given. The no-argument constructor serves JAXB and leaves users null. equals and hashCode
 * compare the users list element by element through List.equals.
 */
package com.drabeza.sdk.services.gamification.model.response;

import com.drabeza.sdk.services.gamification.model.enums.RankingType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "rankingResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class RankingResponse implements Serializable {

	private static final long serialVersionUID = 2310325450171415696L;

	private Boolean error;

	private Long applicationId;

	private RankingType rankingType;

	@XmlElement(name = "user")
	private List<RankingUserTO> users;

	public RankingResponse() {
	}

	public RankingResponse(Boolean error, Long applicationId, RankingType rankingType, RankingUserTO... users) {
		this.error = error;
		this.applicationId = applicationId;
		this.rankingType = rankingType;
		// Copies the varargs into a new ArrayList, so the list is resizable and independent of the
		// caller's array. Passing no users gives an empty list and three users give size three,
		// while an explicit null array throws NullPointerException.
		this.users = new ArrayList<RankingUserTO>(Arrays.asList(users));
	}

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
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

	public List<RankingUserTO> getUsers() {
		return users;
	}

	public void setUsers(List<RankingUserTO> users) {
		// Unlike the constructor, the setter stores the given list without copying.
		this.users = users;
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
