/*
 * Calls the apolo service's subscription create endpoint. create turns a CreateRequest into a GET
 * with query parameters against a host read from configuration, then unmarshals the XML body into
 * a CreateResponse and logs the URL, raw response and elapsed time. doPostConstruct builds the
 * shared Jersey Client with configured timeouts and the bundle sub-client, and must run before
 * create or bundleSubscriptionClient give anything but null. create catches every exception, so
 * callers get null instead of a thrown error.
 */
package com.drabeza.sdk.services.apolo;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.apolo.model.CreateRequest;
import com.drabeza.sdk.services.apolo.model.CreateResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

public class ApoloClientImpl extends DrabezaClient implements ApoloClient {

	public ApoloClientImpl(String location) {
		super(location);
	}

	public ApoloClientImpl(Configuration properties) {
		super(properties);
	}

	@Override
	public CreateResponse create(final CreateRequest createRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", createRequest);
		// Stays null unless both the call and the unmarshalling succeed, so any failure returns
		// null. A null createRequest also fails here, at the first getter inside the try.
		CreateResponse createResponse = null;
		// Declared outside the try so the error log can show it; it is still null if the failure
		// happens before getUrl.
		String url = null;
		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/apolo/api/subscription/create/");
			urlBuilder.addParam("applicationId", createRequest.getApplicationId());
			urlBuilder.addParam("phone", createRequest.getPhone());
			urlBuilder.addParam("carrierId", createRequest.getCarrierId());
			urlBuilder.addParam("referenceId", createRequest.getReferenceId());
			urlBuilder.addParam("adPartner", createRequest.getAdPartner());
			urlBuilder.addParam("adDetail", createRequest.getAdDetail());
			urlBuilder.addParam("extraInfo", createRequest.getExtraInfo());
			urlBuilder.addParam("originId", createRequest.getOriginId());
			urlBuilder.addParam("authorId", createRequest.getAuthorId());
			urlBuilder.addParam("promotionDays", createRequest.getPromotionDays());
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Uses the client built in doPostConstruct; if that has not run, client is null and
			// the resulting NullPointerException is caught below.
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			createResponse = response.getEntity(CreateResponse.class);
			// getTime is read after getEntity, so the logged milliseconds cover both the request
			// and the unmarshalling.
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url,
					createResponse);
		} catch (Exception e) {
			// With one placeholder and two arguments, the trailing exception is logged as the
			// throwable, with its stack trace.
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(),
					e.getMessage());
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", createResponse);
		return createResponse;
	}

	@Override
	public ApoloBundleSubscriptionClient bundleSubscriptionClient() {
		return bundleSubscriptionClient;
	}

	@Override
	public String getClientHost() {
		// Same property that create uses as the request host.
		return properties.getString(generatePropertyKey("url"));
	}

	@Override
	protected String getClientName() {
		return "apolo";
	}

	@Override
	protected void doPostConstruct() {
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
		// Built from the same properties; bundleSubscriptionClient() returns null until this runs.
		bundleSubscriptionClient = new ApoloBundleSubscriptionClientImpl(properties);
	}

	private Client client;
	private ApoloBundleSubscriptionClient bundleSubscriptionClient;
}
