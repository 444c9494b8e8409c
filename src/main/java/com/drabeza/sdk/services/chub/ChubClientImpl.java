/*
 * Calls the cHub REST API through a Jersey client to list categories and resources. Each public
 * method builds a URL from the host configured under the research.url key, adds a fixed path under
 * /cHub/api/list and issues a GET. Most methods go through HttpUtils.doGet with an accept list of
 * XML, JSON and octet-stream, while the ResourceListRequest overload calls Jersey directly. The
 * Jersey client is created and given its timeouts in doPostConstruct, so it is null until that
 * method has run. The varargs and user-agent getResources overloads wrap their arguments in a
 * ResourceTypeRequest and share one validating implementation.
 */
package com.drabeza.sdk.services.chub;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.model.CategoryListResponse;
import com.drabeza.sdk.services.chub.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.model.ResourceListResponse;
import com.drabeza.sdk.services.chub.model.ResourceType;
import com.drabeza.sdk.services.chub.model.ResourceTypeRequest;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;

public class ChubClientImpl extends DrabezaClient implements ChubClient {

    /**
     * Shared by every request and assigned only in doPostConstruct.
     */
    private Client client;

    /**
     * Used only by the ResourceListRequest overload of getResources, which appends the category id
     * after it.
     */
    private static final String RESOURCE_REQUEST_URL = "/cHub/api/list/resources/";

    public static final Long DEFAULT_APPLICATION_ID = 0L;

    private static final String URL_API = "/cHub/api";

    private static final String LIST_PATH = "/list";
    private static final String CATEGORIES_PATH = "/categories";
    private static final String CATEGORY_BY_ID_PATH = "/categorybyid";
    private static final String CATEGORY_BY_NAME_PATH = "/categorybyname";
    private static final String RESOURCES_PATH = "/resources";

    /**
     * Accept list sent with every HttpUtils-based request; the ResourceListRequest overload of
     * getResources accepts XML alone.
     */
    private MediaType[] mediaTypes = { MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE, MediaType.APPLICATION_OCTET_STREAM_TYPE };

    /**
     * @param location
     */
    public ChubClientImpl(String location) {
        this(ConfigurationProvider.getConfiguration(location));
    }

    public ChubClientImpl(Configuration properties) {
        super(properties);
    }

    @Override
    public ResourceListResponse getResources(ResourceListRequest resourceListRequest) {

        DRABEZA_SDK_LOGGER.trace("entry params({})", resourceListRequest);
        String url = null;
        ResourceListResponse resourceListResponse = null;
        // Any exception, such as one from a null client, a null request or a body that cannot be
        // read, is caught below, logged to both loggers and turned into a null return, so callers
        // must check for null rather than catch.
        try {

            UrlBuilder urlBuilder = new UrlBuilder();
            urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
            urlBuilder.setURI(RESOURCE_REQUEST_URL);
            // The category id becomes a path segment after /cHub/api/list/resources/.
            urlBuilder.addURIParam(resourceListRequest.getCategoryId());

            url = urlBuilder.getUrl();

            REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
            StopWatch chronometer = new StopWatch();
            chronometer.start();

            ClientResponse clientResponse = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

            REQUESTS_PERFORMED_LOGGER.info("Response information: {}", clientResponse);
            // The body is read without checking the response status first; a body that does not
            // map raises an exception that the catch below absorbs.
            resourceListResponse = clientResponse.getEntity(ResourceListResponse.class);

            // The elapsed time runs from just before the GET through reading the entity.
            REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, resourceListResponse);

        } catch (Exception e) {
            EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
            REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
        } finally {
            DRABEZA_SDK_LOGGER.trace("exit with ({})", resourceListResponse);
        }

        return resourceListResponse;
    }


    @Override
	protected String getClientName() {
		return "chub";
	}

    @Override
    protected void doPostConstruct() {
        // The timeouts are read once here and stay fixed for this client instance.
        client = Client.create();
        client.setConnectTimeout(retrieveConnectTimeout());
        client.setReadTimeout(retrieveReadTimeout());

    }

    /**
     * @param applicationId
     * @return Category List
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(Long applicationId) throws ProcessOperationException {
        // Builds the host plus /cHub/api/list/categories/5 for applicationId 5; a null
        // applicationId throws NullPointerException from toString before any request is made.
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(URL_API + LIST_PATH + CATEGORIES_PATH + "/" + applicationId.toString())//
                                .build())//
                        .acceptMediaTypes(mediaTypes)//
        );
    }

    /**
     * @param applicationId
     * @param id
     * @return
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(Long applicationId, Long id) throws ProcessOperationException {
        // The path is /cHub/api/list/categorybyid/{applicationId}/{id}, for example
        // /cHub/api/list/categorybyid/0/42, and both ids must be non-null.
        return HttpUtils.doGet(//
                client, //
                CategoryListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(URL_API + LIST_PATH + CATEGORY_BY_ID_PATH + "/" + applicationId.toString() + "/" + id.toString())//
                                .build())//
                        .acceptMediaTypes(mediaTypes)//
        );
    }

    /**
     * @param applicationId
     * @param categoryName
     * @return
     * @throws ProcessOperationException
     */
    public CategoryListResponse listCategory(Long applicationId, String categoryName) throws ProcessOperationException {

        String categoryNameEncoded = categoryName;
        try {
            // Form-encodes the name so that it stays one path segment: "top news" becomes
            // "top+news" and "a/b" becomes "a%2Fb". If encoding failed, the raw name would be
            // sent.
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
                                .withURI(URL_API + LIST_PATH + CATEGORY_BY_NAME_PATH + "/" + applicationId.toString() + "/" + categoryNameEncoded)//
                                .build())//
                        .acceptMediaTypes(mediaTypes)//
        );
    }

    /**
     * @param applicationId
     * @param resourceMaxAge
     *            (in days)
     * @return
     * @throws ProcessOperationException
     */
    public ResourceListResponse listResource(
            //
            Long applicationId, //
            Integer resourceMaxAge//
            ) throws ProcessOperationException {
        // The age in days goes out as the days query parameter, appended after the application id
        // path segment.
        return HttpUtils.doGet(//
                client, //
                ResourceListResponse.class, //
                new HttpRequest(//
                        new UrlBuilder()//
                                .withHost(properties.getString(generatePropertyKey("research.url")))//
                                .withURI(URL_API + LIST_PATH + RESOURCES_PATH + "/" + applicationId.toString())//
                                .addParam("days", resourceMaxAge)//
                                .build())//
                        .acceptMediaTypes(mediaTypes)//
        );
    }

    @Override
    public ResourceListResponse getResources(ResourceTypeRequest request) throws ProcessOperationException {

        DRABEZA_SDK_LOGGER.trace("entry params({})", request);

        // The timer starts before validation, so the logged time covers URL building as well as
        // the call.
        StopWatch chronometer = new StopWatch();
        chronometer.start();

        // Needs a non-null request plus at least one of a non-empty user agent or a non-empty type
        // array. For example, a request with category 7, no user agent and no types throws
        // IllegalArgumentException before any URL is built.
        if (request == null || (StringUtils.isEmpty(request.getUserAgent()) && ArrayUtils.isEmpty(request.getResourceTypes()))) {

            throw new IllegalArgumentException("You must define either an userAgent or some resourceType");
        }

        // Builds URL.
        UrlBuilder builder = new UrlBuilder()//
                .withHost(properties.getString(generatePropertyKey("research.url")))//
                .withURI(URL_API + LIST_PATH + RESOURCES_PATH + "/")//
                .addURIParam(request.getCategoryId());
        // Each type adds its own type query parameter, so two types put the parameter on the URL
        // twice.
        final ResourceType[] resourceTypes = request.getResourceTypes();
        if (ArrayUtils.isNotEmpty(resourceTypes)) {
            for (ResourceType type : resourceTypes) {
                builder.addParam("type", type);
            }
        }

        if (StringUtils.isNotEmpty(request.getUserAgent())) {
            // The user agent travels here as the ua query parameter, not as a header.
            builder.addParam("ua", request.getUserAgent(), true);
        }

        String url = builder.getUrl();
        REQUESTS_PERFORMED_LOGGER.debug("Requesting {}", url);

        // Nothing here catches what doGet throws, so its exceptions reach the caller; the
        // ResourceListRequest overload returns null instead.
        ResourceListResponse resourceListResponse = HttpUtils.doGet(//
                client, //
                ResourceListResponse.class, //
                new HttpRequest(url).acceptMediaTypes(mediaTypes));

        REQUESTS_PERFORMED_LOGGER.debug("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, resourceListResponse);

        DRABEZA_SDK_LOGGER.trace("exit with ({})", resourceListResponse);
        return resourceListResponse;
    }

    @Override
    public ResourceListResponse getResources(Long categoryId, String userAgent, ResourceType... types) throws ProcessOperationException {
        // Delegates to the request-based overload, so its validation applies: a blank user agent
        // together with no types is rejected.
        return this.getResources(new ResourceTypeRequest(categoryId, userAgent, types));
    }

    @Override
    public ResourceListResponse getResources(Long categoryId, ResourceType... types) throws ProcessOperationException {
        // Validation and URL building are left to the request-based overload, which accepts the
        // call only if the built request holds types or a user agent.
        return this.getResources(new ResourceTypeRequest(categoryId, types));
    }

    @Override
    public ResourceListResponse getResources(Long categoryId, String userAgent) throws ProcessOperationException {
        return this.getResources(new ResourceTypeRequest(categoryId, userAgent));
    }
}
