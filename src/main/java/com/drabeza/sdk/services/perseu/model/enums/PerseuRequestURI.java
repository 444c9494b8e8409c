/*
 * Maps each Perseu operation to its URL path; toString returns that path, which becomes the URI.
 */
package com.drabeza.sdk.services.perseu.model.enums;

public enum PerseuRequestURI {
	START("/perseu/start/"),
	CANCEL("/perseu/cancel/"),
	NOTIFY("/perseu/notify/"),
	EXTENSION("/perseu/extension/");
	
	String URI;
	
	PerseuRequestURI(String URI) {
		this.URI = URI;
	}
	
	public String toString() {
		return URI;
	}
}
