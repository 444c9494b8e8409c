/*
 * Result of an attackgame command. It carries a ResponseStatus and a ResultType. @XmlRootElement
 * has no name, so JAXB uses its default element name, the class name with a lowercase first
 * letter. FIELD access binds both fields by their own names. Equality, hashing and toString come
 * from lang3 reflection over status and resultType.
 */
package com.drabeza.sdk.services.attackgame.model;

import com.drabeza.sdk.services.attackgame.model.enums.ResponseStatus;
import com.drabeza.sdk.services.attackgame.model.enums.ResultType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class CommandResponse implements Serializable {

	private static final long serialVersionUID = -3804115959117061670L;

	/**
	 * Either enum can be null if the bound XML omits it.
	 */
	private ResponseStatus status;
	private ResultType resultType;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
	}

	public ResultType getResultType() {
		return resultType;
	}

	public void setResultType(ResultType resultType) {
		this.resultType = resultType;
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
