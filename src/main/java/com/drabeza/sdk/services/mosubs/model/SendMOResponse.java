/*
 * Wraps one MOAction as the JAXB root element sendMOResponse, with reflective equality, hashing
 * and string form.
 */
package com.drabeza.sdk.services.mosubs.model;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement(name = "sendMOResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class SendMOResponse implements Serializable {

	private static final long serialVersionUID = -3664740329586794964L;

	/**
	 * JAXB writes the enum by its constant name, so the XML carries SUBSCRIBE or IDENTIFY.
	 */
	private MOAction action;

	public MOAction getAction() {
		return action;
	}

	public void setAction(MOAction action) {
		this.action = action;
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
		// Prints as SendMOResponse[action=SUBSCRIBE] for a subscribe action, or action=<null> when
		// unset.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
