package com.drabeza.sdk.services.sbs.model.enums;

/**
 * Authentication kinds with their wire text; PIN is the only one.
 */
public enum AuthType {
	PIN("PIN");

	private String value;

	private AuthType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
