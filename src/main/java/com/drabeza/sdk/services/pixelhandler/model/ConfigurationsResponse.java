/*
 * Holds a list of UpdateRequest entries as the JAXB root element configurationsResponse; it
 * defines no equals or hashCode, so instances compare by identity.
 */
package com.drabeza.sdk.services.pixelhandler.model;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "configurationsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ConfigurationsResponse implements Serializable {

	private static final long serialVersionUID = -5309113802185926127L;

	/**
	 * The setter stores the caller's list itself, so later changes to that list show through
	 * getConfigurations; JAXB writes each item as a repeated configurations element.
	 */
	private List<UpdateRequest> configurations;

	public List<UpdateRequest> getConfigurations() {
		return configurations;
	}

	public void setConfigurations(List<UpdateRequest> configurations) {
		this.configurations = configurations;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
