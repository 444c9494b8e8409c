/*
 * Input for an attackgame event history query. It holds the same msisdn and gameCarrierId pair
 * that starts CommandRequest. lang3 reflection over these two Long fields derives equality,
 * hashing and toString.
 */
package com.drabeza.sdk.services.attackgame.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class EventHistoryRequest implements Serializable {

	private static final long serialVersionUID = 2312658250272143271L;

	private Long msisdn;
	private Long gameCarrierId;

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public Long getGameCarrierId() {
		return gameCarrierId;
	}

	public void setGameCarrierId(Long gameCarrierId) {
		this.gameCarrierId = gameCarrierId;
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
