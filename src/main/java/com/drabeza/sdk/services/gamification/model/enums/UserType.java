/*
 * User categories, each carrying a fixed numeric id from 0 to 3, exposed by getId.
 */
package com.drabeza.sdk.services.gamification.model.enums;

public enum UserType {
	
	UNKNOWN(0L),
	HEAVY(1L),
	NORMAL(2L),
	LOW(3L);
	
	private Long id;
	
	private UserType(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return this.id;
	}
}
