package com.drabeza.sdk.services.hermes;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.hermes.model.GenerateKeyRequest;
import com.drabeza.sdk.services.hermes.model.GenerateKeyResponse;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.ClientConfig;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

public class HermesServiceClientImpl extends DrabezaClient implements HermesServiceClient {

	/**
	 * Suffix passed through generatePropertyKey to form the configuration key holding the host.
	 */
	private static final String PROPERTY_SERVICE_HOST = "host";

	private static final String SERVICE_URI = "/api/1.1/services";

	private static final String SERVICE_URI_GENERATE_KEY = "/subscription/generateKey";

	// jersey client
	private Client client;

	public HermesServiceClientImpl(final String propertiesLocation) {
		super(propertiesLocation);
	}

	public HermesServiceClientImpl(final Configuration properties) {
		super(properties);
	}

	@Override
	protected void doPostConstruct() {
		// create a jersey client
		final ClientConfig clientConfig = new DefaultClientConfig();
		// POJO mapping lets Jersey write GenerateKeyRequest and read GenerateKeyResponse as JSON
		// without custom readers or writers.
		clientConfig.getFeatures().put("com.sun.jersey.api.json.POJOMappingFeature", Boolean.TRUE);
		client = Client.create(clientConfig);
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	@Override
	protected String getClientName() {
		return "hermes.service";
	}

	@Override
	public GenerateKeyResponse generateUserKey(GenerateKeyRequest generateKeyRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", generateKeyRequest);

		// get the hostname from the configuration
		String host = properties.getString(generatePropertyKey(PROPERTY_SERVICE_HOST));

		// set the full url as a string
		String fullRequestURL = new StringBuilder().append(host).append(SERVICE_URI).append(SERVICE_URI_GENERATE_KEY).toString();

		// create the web resource
		WebResource webResource = client.resource(fullRequestURL);

		// push as json
		REQUESTS_PERFORMED_LOGGER.info("Requesting {}", fullRequestURL);
		StopWatch chronometer = new StopWatch();
		chronometer.start();
		// Blocking POST; asking for ClientResponse returns the reply for any HTTP status instead
		// of throwing on error codes.
		ClientResponse clientResponse = webResource.type(MediaType.APPLICATION_JSON).accept(MediaType.APPLICATION_JSON).post(ClientResponse.class, generateKeyRequest);
		REQUESTS_PERFORMED_LOGGER.info("Response information: {}", clientResponse);
		// Reads the body as GenerateKeyResponse without first checking the HTTP status.
		return clientResponse.getEntity(GenerateKeyResponse.class);
	}

}
