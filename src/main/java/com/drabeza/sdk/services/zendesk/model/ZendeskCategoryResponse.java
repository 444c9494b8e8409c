/*
 * Jackson target for a category list reply: the categories key fills the list, which stays null
 * when absent, and unrecognized keys are ignored rather than rejected.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskCategoryResponse extends ZendeskResponse implements Serializable {

	private static final long serialVersionUID = 557380681191578132L;

	private List<ZendeskCategory> categories;

	public List<ZendeskCategory> getCategories() {
		return categories;
	}

	public void setCategories(List<ZendeskCategory> categories) {
		this.categories = categories;
	}
}
