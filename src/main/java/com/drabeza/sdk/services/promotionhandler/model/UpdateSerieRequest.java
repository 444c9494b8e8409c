/*
 * Wraps one Serie object as the JAXB root element updateSerieRequest, with equality, hashing and
 * string form computed by reflection over that field.
 */
package com.drabeza.sdk.services.promotionhandler.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "updateSerieRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class UpdateSerieRequest implements Serializable {

	private static final long serialVersionUID = 1938414984902652713L;

	/**
	 * The setter keeps the given Serie reference, so later changes to that object alter this
	 * request too; equals and hashCode delegate to Serie's own equals and hashCode.
	 */
	private Serie serie;

	public Serie getSerie() {
		return serie;
	}

	public void setSerie(Serie serie) {
		this.serie = serie;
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
