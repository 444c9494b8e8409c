/*
 * Zendesk help center article reduced to its id; Jackson skips any other JSON keys instead of
 * failing on them.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskArticle implements Serializable {

	private static final long serialVersionUID = 5916497446257569881L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
