/*
 * Holds a single serieId in a serializable bean whose equals, hashCode and toString are derived by
 * reflection over that field.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class GetSerieRequest implements Serializable {

	private static final long serialVersionUID = 3921418147017710208L;

	private Long serieId;

	public Long getSerieId() {
		return serieId;
	}

	public void setSerieId(Long serieId) {
		this.serieId = serieId;
	}

	@Override
	public int hashCode() {
		// The hash depends only on serieId, so calling setSerieId after storing the request in a
		// hashed collection moves it out of reach.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		// Prints as GetSerieRequest[serieId=42] for id 42, or serieId=<null> when unset.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
