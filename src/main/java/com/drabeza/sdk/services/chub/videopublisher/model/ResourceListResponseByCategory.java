/*
 * Response for the category listing: the inherited response fields plus one body that holds the
 * resources grouped by category.
 */
package com.drabeza.sdk.services.chub.videopublisher.model;

public class ResourceListResponseByCategory extends AbstractResponse {

	private static final long serialVersionUID = -8677982609616592721L;

	private ResourceByCategory body;

	public ResourceByCategory getBody() {
		return body;
	}

	public void setBody(ResourceByCategory body) {
		this.body = body;
	}

}
