/*
 * Implements the v1 listing call over a Jersey client with JSON POJO mapping enabled.
 * doPostConstruct builds the client with timeouts from the inherited configuration. getResources
 * then puts the application and category ids into a fixed path template, sets the configured host,
 * performs a GET and maps the body onto ResourceListResponseByCategory. Any exception, from URL
 * building through deserialization, is caught and turned into a response flagged unsuccessful, so
 * callers check the success flag rather than catch exceptions.
 */
package com.drabeza.sdk.services.chub.videopublisher;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListRequest;
import com.drabeza.sdk.services.chub.videopublisher.model.ResourceListResponseByCategory;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.json.JSONConfiguration;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Client for Chub VideoPublisher API v1.
 */
public class ChubVideoPublisherClientImpl extends DrabezaClient implements ChubVideoPublisherClient {

	/** The Jersey HTTP client. */
	private Client client;

	/** The Constant LIST_RESOURCES_URI. */
	private static final String LIST_RESOURCES_URI = "/api/application/#appId#/category/#categoryId#/resources/";

	public ChubVideoPublisherClientImpl(String proprtiesFilePath) {
		super(proprtiesFilePath);
	}

	public ChubVideoPublisherClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * This is the only place client is assigned, and getResources dereferences it, so this must
	 * run before the first request.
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
		return "chub.videopublisher";
	}

	/**
	 * Retrieves a list of video grouped by category
	 */
	@Override
	public ResourceListResponseByCategory getResources(ResourceListRequest resourceListRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", resourceListRequest);

		ResourceListResponseByCategory resourceListResponse = null;
		String url = null;

		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));

			// Placeholders are swapped by plain text replacement, so application 5 and category 12
			// give /api/application/5/category/12/resources/. A null id throws here, and the catch
			// block handles it.
			String uri = LIST_RESOURCES_URI.replace("#appId#", resourceListRequest.getApplicationId().toString());
			uri = uri.replace("#categoryId#", resourceListRequest.getCategoryId().toString());
			urlBuilder.setURI(uri);
			
			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// The status code is not inspected; whatever body comes back is passed to getEntity.
			ClientResponse response = client.resource(url).type(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			resourceListResponse = response.getEntity(ResourceListResponseByCategory.class);
			// The elapsed time covers both the GET and the entity mapping, because the watch
			// started before the call.
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", new Object[] { chronometer.getTime(), url,
					resourceListResponse });
		} catch (Exception e) {
			// The fallback carries only success FALSE and no body, so this method never returns
			// null.
			resourceListResponse = new ResourceListResponseByCategory();
			resourceListResponse.setSuccess(Boolean.FALSE);
			
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", new Object[] { url, e.getClass().getName(),
					e.getMessage() });
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", resourceListResponse);

		return resourceListResponse;
	}
	
}
