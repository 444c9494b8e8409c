package com.drabeza.sdk.services.sbs.model.enums;

/**
 * Author kinds, each mapped to a numeric id: USER 0, SYSTEM 1.
 */
public enum Author {
	USER(0L), SYSTEM(1L);

	private Long id;

	private Author(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
}
