/*
 * Declares a wider set of cHub admin operations: creating categories, partners, news and
 * resources, deleting resources and tags, saving tags, and editing the tags on a resource.
 * Compared with ChubAdminClient, the create methods take more inputs, such as an external id, a
 * partner name and application ids given as varargs or arrays.
 */
package com.drabeza.sdk.services.chub.admin;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.model.CategoryCRUDResponse;
import com.drabeza.sdk.services.chub.model.NewsRequest;
import com.drabeza.sdk.services.chub.model.PartnerCRUDResponse;
import com.drabeza.sdk.services.chub.model.ResourceCRUDResponse;
import com.drabeza.sdk.services.chub.model.TagCRUDResponse;

public interface ChubAdminClientV2 {

	/**
	 * appId is varargs, so callers may pass no application id, one, or several.
	 */
	CategoryCRUDResponse createCategory(String name, String description, String extId, String adult, String defaultChargeUnit, String credit, String... appId)
			throws ProcessOperationException;

	PartnerCRUDResponse createPartner(String name, String[] catId, String[] appIds, String[] tags, String[] brands) throws ProcessOperationException;

	ResourceCRUDResponse createNews(NewsRequest news) throws ProcessOperationException;
	
	ResourceCRUDResponse deleteResource(Long resourceId) throws ProcessOperationException;
	
	ResourceCRUDResponse createResource(String login, Long categoryId, String description, String key, String partnerName, String... applicationIds) throws ProcessOperationException;
	
	TagCRUDResponse saveTag(Long categoryId, Long tagId, String text, Boolean isAdult, Integer position, Boolean enabled) throws ProcessOperationException;
	
	TagCRUDResponse deleteTag(Long tagId) throws ProcessOperationException;
	
	ResourceCRUDResponse editResourceTag(Long resourceId, Long[] tagIds) throws ProcessOperationException;

	
	
}
