package com.drabeza.sdk.services.chub;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.chub.model.CategoryListResponse;
import com.drabeza.sdk.services.chub.model.QueryParamListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListResponse;
import com.drabeza.sdk.services.chub.model.ResourceType;

import java.util.List;

/**
 * Version 2 cHub client. Every call takes an authToken, sent as a header. Several overloads take
 * two Strings in a row, so swapping userAgent and authToken still compiles.
 */
public interface ChubClientV2 {

    /**
     * @param authToken
     * @return Category List
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(String authToken) throws ProcessOperationException;

    /**
     * @param id
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(Long id, String authToken) throws ProcessOperationException;

    /**
     * @param categoryName
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategory(String categoryName, String authToken) throws ProcessOperationException;

    /**
     * @param categoryId
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResources(Long categoryId, String authToken) throws ProcessOperationException;

    /**
     * @param categoryId
     * @param resourceMaxAge
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResources(Long categoryId, Integer resourceMaxAge, String authToken) throws ProcessOperationException;

    /**
     * @param categoryId
     * @param userAgent
     * @param authToken
     * @param resourceTypes
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResources(Long categoryId, String userAgent, String authToken, ResourceType... resourceTypes) throws ProcessOperationException;

    /**
     * @param categoryId
     * @param authToken
     * @param types
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResources(Long categoryId, String authToken, ResourceType... types) throws ProcessOperationException;

    /**
     * @param categoryId
     * @param userAgent
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResources(Long categoryId, String userAgent, String authToken) throws ProcessOperationException;

    /**
     * Lists resources by user
     * 
     * @param resourcesRequest
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listAvailableResources(ResourceListRequest resourcesRequest, String authToken) throws ProcessOperationException;

    /**
     * @param id
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    CategoryListResponse listCategoryByExternalId(String id, String authToken) throws ProcessOperationException;

    /**
     * Retorna la lista dos IDs(externalId) do top n(parametro) news com disponibilidade para o usuario
     * 
     * @param authToken
     * @param categoryExternalId
     * @param request
     * @param top
     * @param tagExternalId
     * @return
     * @throws ProcessOperationException
     */
    public List<String> listTopAvailabilityNews(String authToken, List<String> categoryExternalId, QueryParamListRequest request, Long top, Long tagExternalId) throws ProcessOperationException;

}
