/*
 * Calls version 2 of the cHub API, under /cHub/api/V2/, to list categories, resources and top
 * available news, with an auth-token header on every request. Each method builds the URL from the
 * host configured under the research.url key, then the V2 prefix, then a list path. It then calls
 * HttpUtils.doGet or doPost with a fresh header map from getHeaderParam. The five public
 * listResources overloads wrap their arguments in a ResourceTypeRequest and pass it to one private
 * listResources, which adds the application id, type and days parameters and an optional
 * User-Agent header. The Jersey client is built in doPostConstruct and must exist before any call.
 */
package com.drabeza.sdk.services.chub;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.model.CategoryListResponse;
import com.drabeza.sdk.services.chub.model.QueryParamListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListResponse;
import com.drabeza.sdk.services.chub.model.ResourceType;
import com.drabeza.sdk.services.chub.model.ResourceTypeRequest;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.ObjectWriter;
import org.codehaus.jettison.json.JSONArray;

public class ChubClientV2Impl extends DrabezaClient implements ChubClientV2 {

    /**
     * Ends with a slash; every method appends it first and then a path starting with LIST_PATH,
     * the one path constant without a leading slash.
     */
    private static final String REQUEST_URL = "/cHub/api/V2/";

    public static final Long DEFAULT_APPLICATION_ID = 0L;

    private static final String LIST_PATH = "list";
    private static final String CATEGORIES_PATH = "/categories";
    private static final String CATEGORY_BY_ID_PATH = "/categorybyid";
    private static final String CATEGORY_BY_NAME_PATH = "/categorybyname";
    private static final String CATEGORY_BY_EXTERNAL_ID = "/categorybyexternalid";
    private static final String RESOURCES_PATH = "/resources";
    private static final String NEWS_PATH = "/news";
    private static final String AVAILABILITY_PATH = "/availability";
    private static final String TOP_PATH = "/top";

    /**
     * Accept list sent on every request this class makes.
     */
    private MediaType[] mediaTypes = { MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_OCTET_STREAM_TYPE };

    /**
     * Assigned only in doPostConstruct, so it is null before that runs.
     */
    private Client client;

    /**
     * Serializes the QueryParamListRequest body of listTopAvailabilityNews into indented JSON; one
     * instance is shared across calls.
     */
    private ObjectWriter jsonWriter = new ObjectMapper().writer().withDefaultPrettyPrinter();

    /**
     * @param location
     */
    public ChubClientV2Impl(String location) {
        this(ConfigurationProvider.getConfiguration(location));
    }

    public ChubClientV2Impl(Configuration properties) {
        super(properties);
    }

    @Override
    protected String getClientName() {
        return "chub.v2";
    }

    @Override
    protected void doPostConstruct() {
        // The timeouts are read once here and stay fixed for this client instance.
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());
    }

    /**
     * @param authToken
     * @return Category List
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(String authToken) throws ProcessOperationException {
        // Targets /cHub/api/V2/list/categories; only the auth token varies between calls.
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(REQUEST_URL)//
                                .withURI(LIST_PATH + CATEGORIES_PATH)//
                                .build())//
                        .acceptMediaTypes(mediaTypes), //
                getHeaderParam(authToken));
    }

    /**
     * @param id
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(Long id, String authToken) throws ProcessOperationException {
        // The id is concatenated as is, so a null id produces the literal path segment null.
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(REQUEST_URL)//
                                .withURI(LIST_PATH + CATEGORY_BY_ID_PATH + "/" + id)//
                                .build())//
                        .acceptMediaTypes(mediaTypes), //
                getHeaderParam(authToken));
    }

    /**
     * @param categoryName
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(String categoryName, String authToken) throws ProcessOperationException {
        String categoryNameEncoded = categoryName;
        try {
            // Form-encodes the name so that spaces and slashes cannot split the path, for example
            // "top news" becomes "top+news". If encoding failed, the raw name would be sent.
            categoryNameEncoded = URLEncoder.encode(categoryName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            EXCEPTIONS_LOGGER.warn("Couldnt encode the category name : {}", categoryName);
        }
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(REQUEST_URL)//
                                .withURI(LIST_PATH + CATEGORY_BY_NAME_PATH + "/" + categoryNameEncoded)//
                                .build())//
                        .acceptMediaTypes(mediaTypes), //
                getHeaderParam(authToken));
    }

    /**
     * @param id
     * @param authToken
     * @return
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategoryByExternalId(String id, String authToken) throws ProcessOperationException {
        String idEncoded = id;
        try {
            // External ids are form-encoded the same way as category names, so "x y" becomes
            // "x+y".
            idEncoded = URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            EXCEPTIONS_LOGGER.warn("Couldnt encode the external id : {}", id);
        }
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(REQUEST_URL)//
                                .withURI(LIST_PATH + CATEGORY_BY_EXTERNAL_ID + "/" + idEncoded)//
                                .build())//
                        .acceptMediaTypes(mediaTypes), //
                getHeaderParam(authToken));
    }

    public ResourceListResponse listAvailableResources(ResourceListRequest resourcesRequest, String authToken) throws ProcessOperationException {
        // Posts the request object itself as the JSON body to V2/list/availability/resources, with
        // the auth-token header.
        return HttpUtils.doPost(client, // client
                resourcesRequest, // request
                ResourceListResponse.class, // clazz
                MediaType.APPLICATION_JSON_TYPE, // mediaType
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(REQUEST_URL)//
                                .withURI(LIST_PATH + "/availability/resources")//
                                .build())//
                        .acceptMediaTypes(mediaTypes), //
                getHeaderParam(authToken));
    }

    @Override
    public List<String> listTopAvailabilityNews(String authToken, List<String> categoryExternalId, QueryParamListRequest request, Long top, Long tagExternalId)
            throws ProcessOperationException {
        // top and tagExternalId become query parameters on V2/list/top/availability/news/.
        UrlBuilder urlBuilder = new UrlBuilder()//
                .withHost(properties.getString(generatePropertyKey("research.url")))//
                .withURI(REQUEST_URL)//
                .withURI(LIST_PATH + TOP_PATH + AVAILABILITY_PATH + NEWS_PATH + "/")//
                .addParam("top", top)//
                .addParam("tagExternalId", tagExternalId);

        // Each category external id adds its own categoryExtId parameter; a null or empty list
        // adds none.
        if (categoryExternalId != null && !categoryExternalId.isEmpty()) {
            for (String categExtId : categoryExternalId) {
                urlBuilder.addParam("categoryExtId", categExtId);
            }
        }

        try {
            List<String> result = new ArrayList<String>();
            // The body is posted as an already serialized JSON string, and the reply is read as a
            // Jettison JSONArray.
            JSONArray jArray = HttpUtils.doPost(client, // client
                    jsonWriter.writeValueAsString(request), // request
                    JSONArray.class, // clazz
                    MediaType.APPLICATION_JSON_TYPE, // mediaType
                    new HttpRequest(//
                            urlBuilder.build())//
                            .acceptMediaTypes(mediaTypes), //
                    getHeaderParam(authToken));
            // Each element is read with getString, so a reply of ["n1","n2"] yields the list [n1,
            // n2] in the same order.
            for (int i = 0; i < jArray.length(); i++) {
                result.add(jArray.getString(i));
            }
            return result;
        } catch (Exception e) {
            // Every failure is wrapped in a new ProcessOperationException that keeps the original
            // message and cause. This includes a ProcessOperationException from doPost, a
            // serialization error and a null array.
            throw new ProcessOperationException(e.getMessage(), e);
        }
    }

    /**
     * All five public overloads differ only in which ResourceTypeRequest constructor they use, and
     * each ends in the private listResources below.
     */
    public ResourceListResponse listResources(Long categoryId, String authToken) throws ProcessOperationException {
        return listResources(//
                new ResourceTypeRequest(categoryId), //
                authToken);
    }

    @Override
    public ResourceListResponse listResources(Long categoryId, Integer resourceMaxAge, String authToken) throws ProcessOperationException {
        // The max age reaches the days query parameter through getResourceMaxAge in the private
        // overload.
        return listResources(//
                new ResourceTypeRequest(categoryId, resourceMaxAge), //
                authToken);
    }

    public ResourceListResponse listResources(Long categoryId, String userAgent, String authToken, ResourceType... resourceTypes) throws ProcessOperationException {
        return listResources(//
                new ResourceTypeRequest(categoryId, userAgent, resourceTypes), //
                authToken);
    }

    @Override
    public ResourceListResponse listResources(Long categoryId, String authToken, ResourceType... types) throws ProcessOperationException {
        return listResources(//
                new ResourceTypeRequest(categoryId, types), authToken);
    }

    @Override
    public ResourceListResponse listResources(Long categoryId, String userAgent, String authToken) throws ProcessOperationException {
        return listResources(//
                new ResourceTypeRequest(categoryId, userAgent), //
                authToken);
    }

    /**
     * Unlike getResources in the first client, no check here demands a user agent or resource
     * types.
     */
    private ResourceListResponse listResources(ResourceTypeRequest request, String authToken) throws ProcessOperationException {
        DRABEZA_SDK_LOGGER.trace("entry params({})", request);

        StopWatch chronometer = new StopWatch();
        chronometer.start();

        // Builds URL.
        UrlBuilder urlBuilder = new UrlBuilder()//
                .withHost(properties.getString(generatePropertyKey("research.url")))//
                .withURI(REQUEST_URL)//
                .addURIParam(request.getApplicationId())
                .withURI(LIST_PATH + RESOURCES_PATH + "/")//
                .addURIParam(request.getCategoryId());
        final ResourceType[] resourceTypes = request.getResourceTypes();
        if (ArrayUtils.isNotEmpty(resourceTypes)) {
            for (ResourceType type : resourceTypes) {
                urlBuilder.addParam("type", type);
            }
        }
        // days is added only when a max age was given; a null age leaves it off.
        if (request.getResourceMaxAge() != null) {
            urlBuilder.addParam("days", request.getResourceMaxAge());
        }
        // The map is new for each call, so adding User-Agent here cannot leak into the headers of
        // another request.
        Map<String, Object> headerParam = getHeaderParam(authToken);
        // In this version the user agent travels as the User-Agent header, not as a ua query
        // parameter.
        if (StringUtils.isNotEmpty(request.getUserAgent())) {
            headerParam.put("User-Agent", request.getUserAgent());
        }

        REQUESTS_PERFORMED_LOGGER.debug("Requesting {}", urlBuilder.getUrl());

        ResourceListResponse resourceListResponse = HttpUtils.doGet(//
                client, //
                ResourceListResponse.class, //
                new HttpRequest(urlBuilder.getUrl())//
                        .acceptMediaTypes(mediaTypes),//
                headerParam);

        // The elapsed time covers URL building and the GET.
        REQUESTS_PERFORMED_LOGGER.debug("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), urlBuilder.getUrl(), resourceListResponse);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", resourceListResponse);
        return resourceListResponse;
    }

    /**
     * Returns a new mutable HashMap holding only auth-token; a null token is stored as a null
     * value rather than left out.
     */
    private Map<String, Object> getHeaderParam(String authToken) {
        HashMap<String, Object> headerParam = new HashMap<String, Object>();
        headerParam.put("auth-token", authToken);
        return headerParam;
    }

}
