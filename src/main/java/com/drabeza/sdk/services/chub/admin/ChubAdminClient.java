/*
 * Declares the two create operations of the cHub admin service, for categories and resources, each
 * returning its CRUD response type or throwing ProcessOperationException.
 */
package com.drabeza.sdk.services.chub.admin;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.model.CategoryCRUDResponse;
import com.drabeza.sdk.services.chub.model.ResourceCRUDResponse;

public interface ChubAdminClient {

	CategoryCRUDResponse createCategory(String name, String description, String adult, String defaultChargeUnit, String credit)
			throws ProcessOperationException;

	ResourceCRUDResponse createResource(String login, Long categoryId, String description, String key)
			throws ProcessOperationException;

}
