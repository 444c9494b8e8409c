/*
 * Result of an atlasws phone parse call. It carries only a PhoneHelperResultCode and no parsed
 * number. Unlike the request and the format models, it is annotated for JAXB with field access.
 * Equality, hashing and toString come from lang3 reflection over resultCode.
 */
package com.drabeza.sdk.services.atlasws.model;

import com.drabeza.sdk.services.atlasws.model.enums.PhoneHelperResultCode;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * The explicit root name fixes the XML element as phoneHelperParseResponse. FIELD access binds
 * resultCode by its field name.
 */
@XmlRootElement(name = "phoneHelperParseResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class PhoneHelperParseResponse implements Serializable {

	private static final long serialVersionUID = 1549969318545999063L;

	/**
	 * The result code is null until set or bound. Callers reading it must allow for null.
	 */
	private PhoneHelperResultCode resultCode;

	public PhoneHelperResultCode getResultCode() {
		return resultCode;
	}

	public void setResultCode(PhoneHelperResultCode resultCode) {
		this.resultCode = resultCode;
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
