/*
 * Calls four Gamification endpoints with HTTP GET through one Jersey client, each asking for XML
 * and decoding the body into the matching response type. Every public method takes the same path:
 * build the URL with GamificationUrlBuilder from the request and the configured base URL, log it,
 * fetch, decode, and log the elapsed time. On any exception it logs and returns a default response
 * instead of throwing. The client is created with configured timeouts in doPostConstruct, which
 * must run before any call, and it is shared by all four methods.
 */
package com.drabeza.sdk.services.gamification;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.gamification.builder.GamificationUrlBuilder;
import com.drabeza.sdk.services.gamification.model.enums.RankingType;
import com.drabeza.sdk.services.gamification.model.enums.ResponseStatus;
import com.drabeza.sdk.services.gamification.model.enums.UserType;
import com.drabeza.sdk.services.gamification.model.request.ReceiverAddPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPointRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverPositionOfRankingRequest;
import com.drabeza.sdk.services.gamification.model.request.ReceiverRankingRequest;
import com.drabeza.sdk.services.gamification.model.response.GetPointsResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingPositionResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingResponse;
import com.drabeza.sdk.services.gamification.model.response.RankingUserTO;
import com.drabeza.sdk.services.gamification.model.response.ReceiverResponse;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.util.Collections;
import java.util.Date;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * This is a client that integrates with the Gamification Service.
 */
public class GamificationClientImpl extends DrabezaClient implements GamificationClient {
	/**
	 * CONSTRUCTORS
	 */
	public GamificationClientImpl (final String propertiesLocation) {
		super(propertiesLocation);
	}
	
	public GamificationClientImpl (final Configuration properties) {
		super(properties);
	}
	
	@Override
	protected String getClientName() {
		// This name is what the base class uses to pick this client's configuration keys,
		// including the "url" key read in each method.
		return "gamification";
	}

	@Override
	protected void doPostConstruct() {
		// Creating the client here lets the configured timeouts be applied at once; this class
		// offers no setter to replace it.
		this.client = Client.create();
		this.client.setConnectTimeout(this.retrieveConnectTimeout());
		this.client.setReadTimeout(this.retrieveReadTimeout());
	}
	
	/**
	 * PUBLIC METHODS
	 */
	/**
	 * Adds points to an user for an application.
	 * 
	 * @param request , data containing user phone and points to add
	 * @return the response data of operation
	 */
	@Override
	public ReceiverResponse addPoint(final ReceiverAddPointRequest request) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", request);
		
		ReceiverResponse response = null;
		
		String urlAdd = null;
		
		try {
			// The URL is built inside the try block, so a failure while building it also yields
			// the default response, with urlAdd still null in the error log.
			urlAdd = GamificationUrlBuilder.toAddPointsUrl(request, properties.getString(generatePropertyKey("url")));
			
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", urlAdd);
			
			// Timing stops only when the result is logged, so it covers decoding too. For example,
			// 120 ms of network time plus 5 ms of decoding is logged as 125.
			final StopWatch chronometer = new StopWatch();
			chronometer.start();
			// The HTTP status is never checked. A non-success reply is passed to getEntity, and if
			// its body cannot be read as ReceiverResponse, the exception leads to the default
			// below.
			final com.sun.jersey.api.client.ClientResponse res = client.resource(urlAdd).accept(MediaType.APPLICATION_XML).get(com.sun.jersey.api.client.ClientResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", res);
			
			response = res.getEntity(ReceiverResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info(
					"Response in ({} milliseconds) of {}: {}",
					chronometer.getTime(),
					urlAdd,
					response);
			
		} catch (final Exception e) {
			// Because the exception is the extra trailing argument, the logger records its stack
			// trace, while only the class name fills the placeholder.
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", urlAdd, e.getClass().getName(), e.getMessage());
		}
		
		// Covers both a thrown exception and a decoded null entity. The fallback carries the
		// current time and ResponseStatus.ERROR, so callers can tell the call did not succeed.
		if (response == null) {
			response = new ReceiverResponse(new Date(), ResponseStatus.ERROR);
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", response);
		return response;
	}
	
	@Override
	public GetPointsResponse getPoint(ReceiverPointRequest request) {
	
		DRABEZA_SDK_LOGGER.trace("entry params({})", request);
		
		GetPointsResponse response = null;
		
		String url = null;
		
		try {
			url = GamificationUrlBuilder.toGetPointsOfUserUrl(request, properties.getString(generatePropertyKey("url")));
			
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			
			final StopWatch chronometer = new StopWatch();
			chronometer.start();
			final com.sun.jersey.api.client.ClientResponse res = client.resource(url).accept(MediaType.APPLICATION_XML).get(com.sun.jersey.api.client.ClientResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", res);
			
			response = res.getEntity(GetPointsResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info(
					"Response in ({} milliseconds) of {}: {}",
					chronometer.getTime(),
					url,
					response);
			
		} catch (final Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		
		if (response == null) {
			// This runs outside the try, so a null request or a request with a null phone throws
			// NullPointerException to the caller here. Otherwise the fallback reports zero points,
			// UserType.UNKNOWN and an empty list.
			response = new GetPointsResponse(Boolean.TRUE, request.getPhone().toString(), request.getApplicationId(), Long.valueOf(0), UserType.UNKNOWN, Collections.emptyList());
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", response);
		return response;
	}

	@Override
	public RankingPositionResponse getPositionOfUser(ReceiverPositionOfRankingRequest request) {
		
		DRABEZA_SDK_LOGGER.trace("entry params({})", request);
		
		RankingPositionResponse response = null;
		
		String url = null;
		
		try {
			url = GamificationUrlBuilder.toGetPositionOnRankingUrl(request, properties.getString(generatePropertyKey("url")));
			
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			
			final StopWatch chronometer = new StopWatch();
			chronometer.start();
			final com.sun.jersey.api.client.ClientResponse res = client.resource(url).accept(MediaType.APPLICATION_XML).get(com.sun.jersey.api.client.ClientResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", res);
			
			response = res.getEntity(RankingPositionResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info(
					"Response in ({} milliseconds) of {}: {}",
					chronometer.getTime(),
					url,
					response);
			
		} catch (final Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		
		if (response == null) {
			// Same fallback pattern with RankingType.NONE and zero for both numeric values; a null
			// phone again throws here rather than being caught.
			response = new RankingPositionResponse(Boolean.TRUE, request.getPhone().toString(), request.getApplicationId(), RankingType.NONE, Long.valueOf(0), Long.valueOf(0));
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", response);
		return response;
	}

	@Override
	public RankingResponse getRanking(ReceiverRankingRequest request) {
		
		DRABEZA_SDK_LOGGER.trace("entry params({})", request);
		
		RankingResponse response = null;
		
		String url = null;
		
		try {
			url = GamificationUrlBuilder.toRankingUrl(request, properties.getString(generatePropertyKey("url")));
			
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			
			final StopWatch chronometer = new StopWatch();
			chronometer.start();
			final com.sun.jersey.api.client.ClientResponse res = client.resource(url).accept(MediaType.APPLICATION_XML).get(com.sun.jersey.api.client.ClientResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", res);
			
			response = res.getEntity(RankingResponse.class);
			
			REQUESTS_PERFORMED_LOGGER.info(
					"Response in ({} milliseconds) of {}: {}",
					chronometer.getTime(),
					url,
					response);
			
		} catch (final Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		
		if (response == null) {
			// This fallback uses only the application id, so unlike the other two it never touches
			// the phone. Its user element is an empty RankingUserTO.
			response = new RankingResponse(Boolean.TRUE, request.getApplicationId(), RankingType.NONE, new RankingUserTO());
		}
		
		DRABEZA_SDK_LOGGER.trace("exit with ({})", response);
		return response;
	}
	
	/**
	 * PRIVATE FIELDS
	 */
	private Client client;

}
