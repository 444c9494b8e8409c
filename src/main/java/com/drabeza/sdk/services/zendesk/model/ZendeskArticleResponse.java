/*
 * Jackson target for an article list reply: the articles key fills the list, which stays null when
 * absent, and unrecognized keys are ignored.
 */
package com.drabeza.sdk.services.zendesk.model;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZendeskArticleResponse extends ZendeskResponse implements Serializable {

	private static final long serialVersionUID = 5500666402170143951L;

	private List<ZendeskArticle> articles;

	public List<ZendeskArticle> getArticles() {
		return articles;
	}

	public void setArticles(List<ZendeskArticle> articles) {
		this.articles = articles;
	}
}
