/*
 * Zendesk help center category reduced to its id; Jackson skips any other JSON keys instead of
 * failing on them.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskCategory implements Serializable {

	private static final long serialVersionUID = 5477197318101497525L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
