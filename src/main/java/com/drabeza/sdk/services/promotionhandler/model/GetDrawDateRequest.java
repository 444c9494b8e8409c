/*
 * Holds a single prizeAppId in a serializable bean whose equals, hashCode and toString come from
 * reflection over that one field.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GetDrawDateRequest implements Serializable {

	private static final long serialVersionUID = -4338075678403605832L;

	private Long prizeAppId;

	public Long getPrizeAppId() {
		return prizeAppId;
	}

	public void setPrizeAppId(Long prizeAppId) {
		this.prizeAppId = prizeAppId;
	}

	@Override
	public int hashCode() {
		// With one field, two requests are equal exactly when their prizeAppId values are equal,
		// both null included.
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
