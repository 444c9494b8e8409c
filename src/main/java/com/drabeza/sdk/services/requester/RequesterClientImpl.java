/*
 * Calls the remote requester service over HTTP through a Jersey client and turns every outcome
 * into a response object. Both operations build a URL from the configured host plus a fixed path,
 * exchange XML, log the elapsed time, and return an ERROR-status response whenever the call
 * throws. The shared client is assigned only in doPostConstruct. If an operation runs before that,
 * it throws a NullPointerException inside its try block, which is logged and answered with ERROR.
 */
package com.drabeza.sdk.services.requester;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.requester.model.RequesterCancelRequest;
import com.drabeza.sdk.services.requester.model.RequesterCancelResponse;
import com.drabeza.sdk.services.requester.model.RequesterDoRequest;
import com.drabeza.sdk.services.requester.model.RequesterDoResponse;
import com.drabeza.sdk.services.requester.model.enums.ResponseStatus;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Implementation of a {@link RequesterClient}. Invokes all supported methods of
 * Requester service.
 *
 */
public class RequesterClientImpl extends DrabezaClient implements RequesterClient {

	/**
	 * Shared Jersey client, created and given its timeouts in doPostConstruct and reused by both
	 * operations.
	 */
	private Client client;

	public RequesterClientImpl(String propertiesLocation) {
        super(propertiesLocation);
    }

	public RequesterClientImpl(Configuration properties) {
        super(properties);
    }

	/* (non-Javadoc)
	 * @see com.drabeza.sdk.services.requester.RequesterClient#doRequest(com.drabeza.sdk.services.requester.model.RequesterDoRequest)
	 */
	@Override
	public RequesterDoResponse doRequest(RequesterDoRequest requesterDoRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})",  requesterDoRequest);
		RequesterDoResponse requesterDoResponse = null;
		// url and status live outside the try so the catch block can log them; status stays -1
		// when the failure happens before any HTTP response arrives, for example while building
		// the URL or connecting.
		String url = null;
		int status = -1;

		try {
			final UrlBuilder urlBuilder = new UrlBuilder();
			// The host is read from configuration under the key that generatePropertyKey builds
			// from "url".
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/requester/request/");

			url = urlBuilder.getUrl();
		    REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Posts the request object serialized as XML and asks for XML back; taking a
			// ClientResponse first lets the status be recorded even if reading the entity then
			// fails.
			final ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).type(
					MediaType.APPLICATION_XML).post(ClientResponse.class, requesterDoRequest);
			status = response.getStatus();
		    REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// getEntity throws if the body cannot be read as RequesterDoResponse; the catch then
			// leaves requesterDoResponse null.
			requesterDoResponse = response.getEntity(RequesterDoResponse.class);
		    REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, requesterDoResponse);
		} catch(Exception ex) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", requesterDoRequest, status, ex);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}] with body={}. e={}; e.message={}; Status={}", url, requesterDoRequest, ex.getClass().getName(), ex.getMessage(), status);
		}

		// Callers never receive null: any exception leaves the response null and this replaces it
		// with an ERROR-status object, while an HTTP error whose body parses is returned as
		// parsed.
		if (requesterDoResponse == null) {
			requesterDoResponse = new RequesterDoResponse();
			requesterDoResponse.setStatus(ResponseStatus.ERROR);
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})",  requesterDoResponse);
		return requesterDoResponse;
	}
	
	/* (non-Javadoc)
	 * @see com.drabeza.sdk.services.requester.RequesterClient#cancelRequest(com.drabeza.sdk.services.requester.model.RequesterCancelRequest)
	 */
	@Override
	public RequesterCancelResponse cancelRequest(RequesterCancelRequest requesterCancelRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})",  requesterCancelRequest);
		RequesterCancelResponse requesterCancelResponse = null;
		String url = null;
		int status = -1;

		try {
			final UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/requester/cancel/");
			// The ticket and return URL travel as query parameters, not as a body; a null
			// requesterCancelRequest throws here and ends in the ERROR fallback.
			urlBuilder.addParam("ticket", requesterCancelRequest.getTicket());
			urlBuilder.addParam("returnUrl", requesterCancelRequest.getReturnURL());

			url = urlBuilder.getUrl();
		    REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Sent as GET with no entity; the reply is read as XML.
			final ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).type(
					MediaType.APPLICATION_XML).get(ClientResponse.class);

			status = response.getStatus();
		    REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			requesterCancelResponse = response.getEntity(RequesterCancelResponse.class);
		    REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, requesterCancelResponse);
		} catch(Exception ex) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", requesterCancelRequest, status, ex);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", url, ex.getClass().getName(), ex.getMessage(), status);
		}

		// Same fallback as doRequest: a failure before an entity is read yields ERROR instead of
		// null.
		if (requesterCancelResponse == null) {
			requesterCancelResponse = new RequesterCancelResponse();
			requesterCancelResponse.setStatus(ResponseStatus.ERROR);
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})",  requesterCancelResponse);
		return requesterCancelResponse;
	}
	
	@Override
	protected String getClientName() {
		return "requester";
	}
	
	@Override
	protected void doPostConstruct() {
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

}
