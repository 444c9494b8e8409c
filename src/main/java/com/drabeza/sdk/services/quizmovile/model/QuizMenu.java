/*
 * Holds the text options of a quiz menu, each bound from a repeated "option" element with no
 * wrapper, using JAXB field access. equals and hashCode compare the options list by reflection,
 * which relies on the list's own equals, so both order and duplicates count.
 */
package com.drabeza.sdk.services.quizmovile.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlAccessorType(XmlAccessType.FIELD)
public class QuizMenu implements Serializable {

	private static final long serialVersionUID = -3920581911936733878L;

	/**
	 * Null until set or unmarshalled, because no initializer supplies an empty list.
	 */
	@XmlElement(name = "option")
	private List<String> options;

	public List<String> getOptions() {
		return options;
	}

	public void setOptions(List<String> options) {
		this.options = options;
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
