/*
 * Maps each searchable field to a column expression qualified by the r alias, exposed through
 * getField.
 */
package com.drabeza.sdk.services.chub.model;

public enum ChubQueryField {
	PUBLISH_TIME("r.publish_time"),
	ID("r.external_id"),
	NAME("r.name"),
	DESCRIPTION("r.description");

	private String field;
	
	private ChubQueryField(String field) {
		this.field = field;
	}
	
	public String getField() {
		return field;
	}
}
