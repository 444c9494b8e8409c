/*
 * Holds only a category id. With no toString override, it prints as Object's default class name
 * and hash.
 */
package com.drabeza.sdk.services.chub.videopublisher.model;

import java.io.Serializable;

public class ResourceByCategory implements Serializable {

	private static final long serialVersionUID = -2780245937514011420L;

	private Long categoryId;

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
}
