package com.drabeza.sdk.services.zendesk;

import com.drabeza.sdk.services.zendesk.model.ZendeskArticle;
import com.drabeza.sdk.services.zendesk.model.ZendeskCategory;
import com.drabeza.sdk.services.zendesk.model.ZendeskSection;

import java.util.List;

/**
 * Help center API for Zendesk.
 */
public interface HelpCenterClient {

	/**
	 * Gets all sections of the help center.
	 * 
	 * @return the sections, or null when nothing was received
	 */
	public List<ZendeskSection> getZendeskSection();

	/**
	 * Gets all articles of the help center.
	 * 
	 * @return the articles, or null when nothing was received
	 */
	public List<ZendeskArticle> getZendeskArticles();

	/**
	 * Gets all categories of the help center.
	 * 
	 * @return the categories, or null when nothing was received
	 */
	public List<ZendeskCategory> getZendeskCategories();
	
}
