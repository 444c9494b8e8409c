/*
 * Holds one query condition as a field, an operation and a string value. The class has no XML
 * binding annotations, and nothing checks that the value suits the chosen field or operation.
 */
package com.drabeza.sdk.services.chub.model;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class QueryParam implements Serializable {

	private static final long serialVersionUID = 3128006427744096270L;

	private ChubQueryField field;
	private ChubQueryOperation operation;
	/**
	 * Kept as text whatever the field is; this class does no conversion.
	 */
	private String value;

	public ChubQueryField getField() {
		return field;
	}

	public void setField(ChubQueryField field) {
		this.field = field;
	}

	public ChubQueryOperation getOperation() {
		return operation;
	}

	public void setOperation(ChubQueryOperation operation) {
		this.operation = operation;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
