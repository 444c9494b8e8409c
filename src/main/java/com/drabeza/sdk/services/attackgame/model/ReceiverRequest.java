/*
 * Input for the attackgame receiver. It holds eight fields: the msisdn, a text string, a carrierId
 * and a separate gameCarrierId, a shortCode, an applicationId, a referenceId and an optional
 * credit-decrement flag. lang3 reflection over all of them derives equals, hashCode and toString.
 * Nothing in the class links carrierId to gameCarrierId or checks that any field is set.
 */
package com.drabeza.sdk.services.attackgame.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class ReceiverRequest implements Serializable {

	private static final long serialVersionUID = -1049312710902728495L;

	/**
	 * msisdn, carrierId, gameCarrierId and applicationId are all Long, so unset values are null
	 * rather than zero.
	 */
	private Long msisdn;
	private String text;
	private Long carrierId;
	private String shortCode;
	private Long gameCarrierId;
	private Long applicationId;
	private String referenceId;
	/**
	 * A Boolean wrapper. Null is kept distinct from false.
	 */
	private Boolean decrementCredits;

	public Long getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(Long msisdn) {
		this.msisdn = msisdn;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(Long carrierId) {
		this.carrierId = carrierId;
	}

	public String getShortCode() {
		return shortCode;
	}

	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}

	public Long getGameCarrierId() {
		return gameCarrierId;
	}

	public void setGameCarrierId(Long gameCarrierId) {
		this.gameCarrierId = gameCarrierId;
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

	public Boolean getDecrementCredits() {
		return decrementCredits;
	}

	public void setDecrementCredits(Boolean decrementCredits) {
		this.decrementCredits = decrementCredits;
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
