/*
 * Zendesk help center section reduced to its id; Jackson skips any other JSON keys instead of
 * failing on them.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskSection implements Serializable {

	private static final long serialVersionUID = 8838681121152269347L;

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
