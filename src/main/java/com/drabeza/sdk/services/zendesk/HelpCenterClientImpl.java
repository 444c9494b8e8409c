/*
 * Reads the Zendesk help center's sections, articles and categories over authenticated HTTP GET.
 * doPostConstruct builds a Jersey client that maps JSON to objects and applies the configured
 * timeouts. Each public getter passes a resource name to performGet. performGet builds the URL
 * from the configured host and the help center path, adds Basic credentials, and returns the
 * response, or null on any failure. The getter then unwraps the list from the matching response
 * wrapper, so a failed call or an empty body gives null rather than an empty list.
 */
package com.drabeza.sdk.services.zendesk;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.zendesk.model.ZendeskArticle;
import com.drabeza.sdk.services.zendesk.model.ZendeskArticleResponse;
import com.drabeza.sdk.services.zendesk.model.ZendeskCategory;
import com.drabeza.sdk.services.zendesk.model.ZendeskCategoryResponse;
import com.drabeza.sdk.services.zendesk.model.ZendeskSection;
import com.drabeza.sdk.services.zendesk.model.ZendeskSectionResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.sun.jersey.api.json.JSONConfiguration;
import com.sun.jersey.core.util.Base64;

import java.nio.charset.Charset;
import java.util.List;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

/**
 * Implementation for the Help center.
 */
public class HelpCenterClientImpl extends DrabezaClient implements HelpCenterClient {
	/**
	 * @see DrabezaClient#getClientName()
	 */
	@Override
	protected String getClientName() {
		return CLIENT_NAME;
	}

	/**
	 * Client for Zendesk.
	 */

	private Client client;

	/**
	 * Client name.
	 */

	private static final String CLIENT_NAME = "zendesk.helpcenter";
	
	/**
	 * Separator between the Zendesk login and its API token.
	 */
	private static final String TOKEN = "/token:";

	/**
	 * Zendesk password.
	 */
	private static final String PASSWORD = "password";

	/**
	 * Zendesk email.
	 */
	private static final String LOGIN = "email";

	/**
	 * Property key of the Zendesk host.
	 */
	private static final String HOST = "host";

	/**
	 * Help center resource for categories.
	 */
	private static final String CATEGORY_KEY = "categories.json";

	/**
	 * Help center resource for sections.
	 */
	private static final String SECTION_KEY = "sections.json";

	/**
	 * Help center resource for articles.
	 */
	private static final String ARTICLE_KEY = "articles.json";

	/**
	 * Standard URL for help center
	 */
	private static final String HELP_CENTER_URI = "/api/v2/help_center/";

	
	
	/**
	 * @see DrabezaClient#doPostConstruct()
	 */
	@Override
	protected void doPostConstruct() {
		ClientConfig clientConfig = new DefaultClientConfig();
		// POJO mapping is what lets getEntity turn the JSON bodies into ZendeskSectionResponse,
		// ZendeskArticleResponse and ZendeskCategoryResponse.
		clientConfig.getFeatures().put(JSONConfiguration.FEATURE_POJO_MAPPING, Boolean.TRUE);
		client = Client.create(clientConfig);
		
		// The timeouts come from inherited configuration. A call that exceeds them throws inside
		// performGet, which catches it and returns null.
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	/**
	 * @see DrabezaClient#DrabezaClient(String)
	 */
	public HelpCenterClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * @see DrabezaClient#DrabezaClient(Configuration)
	 */
	public HelpCenterClientImpl(Configuration properties) {
		super(properties);
	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ZendeskSection> getZendeskSection() {
		List<ZendeskSection> sections = null;
		
		// Null here covers both a thrown error and a status of 300 or higher.
		ClientResponse response = performGet(SECTION_KEY);
		if (response != null && response.hasEntity()) {
			ZendeskSectionResponse jsonEntity = response.getEntity(ZendeskSectionResponse.class);
			sections = jsonEntity.getSections();
		}
		
		
		return sections;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ZendeskArticle> getZendeskArticles() {

		List<ZendeskArticle> articles = null;
		ClientResponse response = performGet(ARTICLE_KEY);
		if (response != null && response.hasEntity()) {
			ZendeskArticleResponse responseEntity = response.getEntity(ZendeskArticleResponse.class);

			articles = responseEntity.getArticles();
		}
		
		return articles;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<ZendeskCategory> getZendeskCategories() {
		ClientResponse response = performGet(CATEGORY_KEY);
		List<ZendeskCategory> categories = null;
		if (response != null && response.hasEntity()) {
			ZendeskCategoryResponse responseEntity = response.getEntity(ZendeskCategoryResponse.class);
			categories = responseEntity.getCategories();
		}
		
		return categories;
	}

	/**
	 * Builds the URL.
	 * 
	 * @param key
	 *            key option.
	 * @return url
	 */
	private String populateURL(String key) {

		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey(HOST)));
		// For example, the key "sections.json" gives the URI "/api/v2/help_center/sections.json"
		// on the configured host.
		urlBuilder.setURI(HELP_CENTER_URI + key);

		return urlBuilder.getUrl();
	}

	/**
	 * Performs an authenticated GET on the given help center resource.
	 * 
	 * @param key
	 *            help center resource.
	 * @return the response, or null when the call failed
	 */
	private ClientResponse performGet(String key) {
		String zendeskURL = populateURL(key);

		// A login L and a password P give "L/token:P". Its UTF-8 bytes are Base64-encoded to form
		// the value of the Basic Authorization header.
		String credentials = properties.getString(generatePropertyKey(LOGIN)) + TOKEN +
				properties.getString(generatePropertyKey(PASSWORD));
		
		String encodedUser = new String(Base64.encode(credentials.getBytes(Charset.forName("UTF-8"))) , 
				Charset.forName("UTF-8"));
		
		ClientResponse response = null;
		try {
			DRABEZA_SDK_LOGGER.error("HelpCenterClient.performGet. connecting to {}", zendeskURL);
			WebResource webResource = client.resource(zendeskURL);
			WebResource.Builder builder = webResource
					.header("Content-Type", MediaType.APPLICATION_JSON + ";charset=UTF-8")
					.header("Accept", MediaType.APPLICATION_JSON).header("Authorization", "Basic " + encodedUser)
					.type(MediaType.APPLICATION_JSON);
			response = builder.get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// Statuses of 300 or higher, such as 404 or 500, close the response to release the
			// connection and yield null, so callers handle them like a failed call. A 200 is
			// returned as is.
			if (response.getStatus() >= 300) {
				response.close();
				response = null;
			}
		} catch (Exception e) {
			// Only errors raised while sending the request are caught here. Failures while
			// building the URL or the credentials happen before the try and propagate. The short
			// message and the full stack go to separate loggers, and the response stays null.
			DRABEZA_SDK_LOGGER.error("Error occured when calling e={}; e.message={}", e.getClass().getName(),
					e.getMessage());
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
		} 
		return response;
	}

	
}
