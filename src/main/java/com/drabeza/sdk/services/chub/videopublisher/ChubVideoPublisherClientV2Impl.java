/*
 * Implements the v2 listing call with the same path-template substitution as v1, but under
 * /api/v2. The GET goes through HttpUtils.doGet with a list of accepted media types and a header
 * map that carries the caller's token. doPostConstruct must run first, because it alone assigns
 * the Jersey client. Nothing here catches exceptions, so failures from URL building or from the
 * request reach the caller instead of becoming an unsuccessful response.
 */
package com.drabeza.sdk.services.chub.videopublisher;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.json.JSONConfiguration;

import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

/**
 * Client for Chub VideoPublisher API v2.
 */
public class ChubVideoPublisherClientV2Impl extends DrabezaClient implements ChubVideoPublisherClientV2 {

	/** The Jersey HTTP client. */
	private Client client;

	/** The Constant LIST_RESOURCES_URI. */
	private static final String LIST_RESOURCES_URI = "/api/v2/application/#appId#/category/#categoryId#/resources/";
	
	/**
	 * Every request passes this array, in this order, as its accepted media types.
	 */
	private MediaType[] mediaTypes = new MediaType[]{
		MediaType.APPLICATION_XML_TYPE, 
		MediaType.APPLICATION_JSON_TYPE, 
		MediaType.APPLICATION_OCTET_STREAM_TYPE
	};

	public ChubVideoPublisherClientV2Impl(String proprtiesFilePath) {
		super(proprtiesFilePath);
	}

	public ChubVideoPublisherClientV2Impl(Configuration properties) {
		super(properties);
	}

	/**
	 * This is the only assignment of client, which getResources passes to HttpUtils.doGet, so it
	 * must run before any request.
	 */
	@Override
	protected void doPostConstruct() {
		ClientConfig clientConfig = new DefaultClientConfig();
		clientConfig.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
		this.client = Client.create(clientConfig);
		this.client.setConnectTimeout(retrieveConnectTimeout());
		this.client.setReadTimeout(retrieveReadTimeout());
	}

	@Override
	protected String getClientName() {
		return "chub.videopublisher.v2";
	}

	/**
	 * Retrieves a list of video grouped by category
	 */
	@Override
	public ResourceListResponseByCategory getResources(String token, ResourceListRequest resourceListRequest) throws ProcessOperationException {
		DRABEZA_SDK_LOGGER.trace("entry params({})", resourceListRequest);
		
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));

		// A null application or category id throws NullPointerException straight to the caller;
		// ids 5 and 12 give /api/v2/application/5/category/12/resources/.
		String uri = LIST_RESOURCES_URI.replace("#appId#", resourceListRequest.getApplicationId().toString());
		uri = uri.replace("#categoryId#", resourceListRequest.getCategoryId().toString());
		urlBuilder.setURI(uri);
		
		return HttpUtils.doGet(client, ResourceListResponseByCategory.class,
				new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes), getHeaderParam(token));
	}
	
	/**
	 * Builds a new single-entry map on each call under the key token; a null token is still
	 * stored, since HashMap accepts null values.
	 */
	private Map<String, Object> getHeaderParam(String token){
		Map<String, Object> headerParam = new HashMap<String, Object>();
		headerParam.put("token", token);
		return headerParam;
	}
	
}
