/*
 * Sends Perseu incentive operations as HTTP GET requests and reads each JSON reply into an
 * IncentiveResponse. The four public operations differ only in the PerseuRequestURI constant they
 * pass to processRequest. processRequest builds the URL with PerseuUrlBuilder from the configured
 * host, sends it through the shared Jersey client and logs the elapsed time. The client is set
 * only in doPostConstruct, so requests rely on that hook having run. Failures are logged and reach
 * the caller as a null result rather than an exception.
 */
package com.drabeza.sdk.services.perseu;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.perseu.builder.PerseuUrlBuilder;
import com.drabeza.sdk.services.perseu.model.IncentiveRequest;
import com.drabeza.sdk.services.perseu.model.IncentiveResponse;
import com.drabeza.sdk.services.perseu.model.enums.PerseuRequestURI;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Drabeza SDK client for Perseu service.
 * 
 * This component add incentive reward for users of application.
 *
 */
public class PerseuClientImpl extends DrabezaClient implements PerseuClient {

	/**
	 * Shared by every request of this instance; created with the configured connect and read
	 * timeouts.
	 */
	private Client client;
	
	/**
	 * Creates a {@link PerseuClientImpl} instance based on a properties file.
	 * 
	 * The location must be in the classpath.
	 * 
	 * <pre>
	 * PerseuClient client = new PerseuClientImpl("/properties/perseu.properties");
	 * </pre>
	 * 
	 * @param propertiesLocation
	 *            the properties file location.
	 */
	public PerseuClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * Creates a {@link PerseuClientImpl} instance based on a {@link Configuration}.
	 * 
	 * <pre>
	 * PerseuClient client = new PerseuClientImpl(properties);
	 * </pre>
	 * 
	 * @param properties
	 *            the client configuration.
	 */
	public PerseuClientImpl(Configuration properties) {
		super(properties);
	}
	
	/**
	 * A null result means either that incentiveRequest was null, so no request was sent, or that a
	 * step inside the try block threw.
	 */
	private IncentiveResponse processRequest(IncentiveRequest incentiveRequest, PerseuRequestURI perseuRequestURI){
		DRABEZA_SDK_LOGGER.trace("entry params({}, {})", incentiveRequest, perseuRequestURI);
		if (incentiveRequest != null) {
			IncentiveResponse incentiveResponse = null;
			// Declared outside the try so the catch block can log it; it is still null there if
			// the URL builder itself threw.
			String url = null;			
			try {				
				url = PerseuUrlBuilder.toUrlAsString(incentiveRequest, getClientHost(), perseuRequestURI);
				REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
				// Started just before the call, so the time logged below covers both the GET and
				// reading the entity.
				StopWatch chronometer = new StopWatch();
				chronometer.start();
				ClientResponse response = client.resource(url)
								.accept(MediaType.APPLICATION_JSON)
								.get(ClientResponse.class);
				REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
				// No status check is made here; a body that cannot be read as IncentiveResponse
				// throws and is handled by the catch below.
				incentiveResponse = response.getEntity(IncentiveResponse.class);
				REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, incentiveResponse);
			} catch(Exception e) {
				// The full stack trace goes to the exceptions log, while the requests log gets
				// only the URL, class and message.
				EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
				REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
			}
			DRABEZA_SDK_LOGGER.trace("exit with ({})", incentiveResponse);
			return incentiveResponse;
		}
		return null;
	}
	
	@Override
	public IncentiveResponse startIncentive(IncentiveRequest incentiveRequest) {
		// With host H the request goes to H followed by "/perseu/start/" and the query parameters.
		return processRequest(incentiveRequest, PerseuRequestURI.START);
	}
	
	@Override
	public IncentiveResponse cancelIncentive(IncentiveRequest incentiveRequest) {
		return processRequest(incentiveRequest, PerseuRequestURI.CANCEL);
	}
	
	@Override
	public IncentiveResponse notifyIncentive(IncentiveRequest incentiveRequest) {
		return processRequest(incentiveRequest, PerseuRequestURI.NOTIFY);
	}

	@Override
	public IncentiveResponse IncentiveExtension(IncentiveRequest incentiveRequest) {
		return processRequest(incentiveRequest, PerseuRequestURI.EXTENSION);
	}
	
	@Override
	public String getClientHost() {
		// Read from properties on each call, so every request uses the current configured value.
		return properties.getString(generatePropertyKey("url"));
	}

	@Override
	protected String getClientName() {
		return "perseu";
	}

	@Override
	protected void doPostConstruct() {
		// Timeouts are applied once, here, and reused by all later requests.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}
}
