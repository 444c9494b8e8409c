/*
 * Holds carrier, application and user identifiers plus a callback string for a package redemption
 * request. equals and hashCode compare all four fields by reflection through commons-lang3, while
 * toString uses the older commons-lang builder. Both approaches skip static fields such as
 * serialVersionUID.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PackageRedeemRequest implements Serializable {

	private static final long serialVersionUID = 4336820000337544660L;

	private Long carrierId;
	private Long applicationId;
	private Long userId;
	private String callback;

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

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getCallback() {
		return callback;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	/**
	 * The hash is derived from the same fields that equals reads. Changing a field after the
	 * object is stored in a hash set or used as a map key makes it unreachable there.
	 */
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
