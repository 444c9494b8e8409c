/*
 * Implements the cHub admin operations as HTTP GET calls made with a Jersey client. The
 * DrabezaClient base class supplies the configuration in properties and the doPostConstruct hook,
 * and that hook is the only place the client field is set. Until the hook has run, the field is
 * null and neither create method can send a request. Each call builds a URL from the host stored
 * under the research.url key, adds fixed path segments and query parameters, and reads the
 * response body into the matching model type.
 */
package com.drabeza.sdk.services.chub.admin;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.chub.model.CategoryCRUDResponse;
import com.drabeza.sdk.services.chub.model.ResourceCRUDResponse;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

public class ChubAdminClientImpl extends DrabezaClient implements ChubAdminClient {

	private Client client;
	/**
	 * Added as the last path segment of the category URL, which gives /cHub/api/create/category/0.
	 */
	public static final Long DEFAULT_APPLICATION_ID = 0L;

	private static final String URL_API = "/cHub/api";

	private static final String CREATE_PATH = "/create";

	private static final String CATEGORY_PATH = "/category";

	private static final String RESOURCE_PATH = "/resource";

	/**
	 * Tipos de mídia aceitos nas respostas.
	 */
	private MediaType[] mediaTypes = { MediaType.APPLICATION_XML_TYPE, MediaType.APPLICATION_JSON_TYPE,
			MediaType.APPLICATION_OCTET_STREAM_TYPE };

	/**
	 * Loads the Configuration from the named property file through ConfigurationProvider and
	 * passes it to the other constructor.
	 */
	public ChubAdminClientImpl(String propertyFile) {
		this(ConfigurationProvider.getConfiguration(propertyFile));
	}

	public ChubAdminClientImpl(Configuration properties) {
		super(properties);
	}

	@Override
	protected String getClientName() {
		return "chub.admin";
	}

	@Override
	protected void doPostConstruct() {
		// A new Jersey client is built here with connect and read timeouts taken from the base
		// class, and both create methods send their requests through it.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	
	
	@Override
	public CategoryCRUDResponse createCategory(String name, String description, String adult, String defaultChargeUnit, String credit) throws ProcessOperationException {

		// Sends name, description, adult, defaultChargeUnit and credit as query parameters on a
		// GET to /cHub/api/create/category/0. The response may be XML, JSON or octet-stream and is
		// read as a CategoryCRUDResponse.
		return HttpUtils.doGet(client, CategoryCRUDResponse.class,
				new HttpRequest(
						new UrlBuilder()
								.withHost(properties.getString(generatePropertyKey("research.url")))
								.withURI(URL_API + CREATE_PATH + CATEGORY_PATH + "/" + DEFAULT_APPLICATION_ID.toString())
								.addParam("name", name, true)
								.addParam("description", description, true).addParam("adult", adult, true).addParam("defaultChargeUnit", defaultChargeUnit, true) 
								.addParam("credit", credit, true)
								.build()).acceptMediaTypes(mediaTypes));
	}
	
	
	
	@Override
	public ResourceCRUDResponse createResource(String login, Long categoryId, String description, String key) throws ProcessOperationException {

		// Unlike the category path, the resource path has no application id segment. categoryId
		// uses the addParam overload without the boolean flag, while the string parameters pass
		// true.
		return HttpUtils.doGet(client, ResourceCRUDResponse.class,
				new HttpRequest(
						new UrlBuilder()
								.withHost(properties.getString(generatePropertyKey("research.url")))
								.withURI(URL_API + CREATE_PATH + RESOURCE_PATH)
								.addParam("login", login, true).addParam("categoryId", categoryId)
								.addParam("description", description, true).addParam("key", key, true) 
								.build()).acceptMediaTypes(mediaTypes));
	}
}
