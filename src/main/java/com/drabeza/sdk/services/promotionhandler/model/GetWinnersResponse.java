/*
 * Carries a ResponseStatus and a list of Coupon winners as the JAXB root element
 * getWinnersResponse, with equality, hashing and string form computed by reflection over both
 * fields.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import com.drabeza.sdk.services.promotionhandler.model.enums.ResponseStatus;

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

@XmlRootElement(name = "getWinnersResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class GetWinnersResponse implements Serializable {

	private static final long serialVersionUID = 4428797349603219031L;

	private ResponseStatus status;

	/**
	 * Names each list item winner, so the XML holds repeated winner elements directly under the
	 * root with no wrapping element; a null list writes none.
	 */
	@XmlElement(name = "winner")
	private List<Coupon> winners;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public List<Coupon> getWinners() {
		return winners;
	}

	public void setWinners(List<Coupon> winners) {
		this.winners = winners;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object obj) {
		// List equality compares the winners element by element and in order, through Coupon's own
		// equals.
		return EqualsBuilder.reflectionEquals(this, obj);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
