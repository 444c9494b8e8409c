/*
 * Base type of the quiz responses: it carries a ResponseStatus bound by field access under a
 * "response" root, which AnswerCommandResponse, ChangeNicknameRequestResponse and
 * QuestionRequestResponse replace with their own root names. equals, hashCode and toString work by
 * reflection over this class's fields and subclass fields alike, so subclasses inherit value
 * semantics without overriding them.
 */
package com.drabeza.sdk.services.quizmovile.model;

import com.drabeza.sdk.services.quizmovile.model.enums.ResponseStatus;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@XmlRootElement(name = "response")
@XmlAccessorType(XmlAccessType.FIELD)
public class RequestResponse implements Serializable {

	private static final long serialVersionUID = 3599640857957274338L;

	/**
	 * Null until set or unmarshalled.
	 */
	private ResponseStatus status;

	public ResponseStatus getStatus() {
		return status;
	}

	public void setStatus(ResponseStatus status) {
		this.status = status;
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
