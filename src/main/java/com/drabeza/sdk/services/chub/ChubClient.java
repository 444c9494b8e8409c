package com.drabeza.sdk.services.chub;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.model.CategoryListResponse;
import com.drabeza.sdk.services.chub.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListResponse;
import com.drabeza.sdk.services.chub.model.ResourceType;
import com.drabeza.sdk.services.chub.model.ResourceTypeRequest;

/**
 * Read access to the cHub categories and resources. Because several overloads differ only by
 * parameter type, a literal null argument is ambiguous among them and needs a cast.
 */
public interface ChubClient {

    /**
     * Returns the resources of the category
     *
     * @param resourceListRequest
     * @return
     */
    public ResourceListResponse getResources(ResourceListRequest resourceListRequest);

    /**
     * @param applicationId
     * @return Category List
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(Long applicationId) throws ProcessOperationException;

    /**
     * @param applicationId
     * @param id
     * @return
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(Long applicationId, Long id) throws ProcessOperationException;

    /**
     * @param applicationId
     * @param name
     * @return
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(Long applicationId, String name) throws ProcessOperationException;

    /**
     * @param applicationId
     * @param resourceMaxAge
     *            (in days)
     * @return
     * @throws ProcessOperationException
     */
    ResourceListResponse listResource(Long applicationId, Integer resourceMaxAge) throws ProcessOperationException;

    /**
     * Returns the resources of the category
     *
     * @param request
     * @return the ResourceListResponse corresponding to the categoryId.
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     */
    ResourceListResponse getResources(ResourceTypeRequest request) throws ProcessOperationException;

    /**
     * Returns the resources of the category
     *
     * @param categoryId the id of the category
     * @param userAgent  the user agent of the client
     * @param types      the resource types to return.
     * @return the ResourceListResponse corresponding to the categoryId.
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     */
    ResourceListResponse getResources(Long categoryId, String userAgent, ResourceType... types) throws ProcessOperationException;

    /**
     * Returns the resources of the category
     *
     * @param categoryId the id of the category
     * @param types      the resource types to return.
     * @return the ResourceListResponse corresponding to the categoryId.
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     */
    ResourceListResponse getResources(Long categoryId, ResourceType... types) throws ProcessOperationException;

    /**
     * Returns the resources of the category
     *
     * @param categoryId the id of the category
     * @param userAgent  the user agent of the client
     * @return the ResourceListResponse corresponding to the categoryId.
     * @throws com.drabeza.sdk.exceptions.ProcessOperationException
     */
    ResourceListResponse getResources(Long categoryId, String userAgent) throws ProcessOperationException;
}
