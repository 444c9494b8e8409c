/*
 * Calls three HTTP GET endpoints of the Attack Game service. Each call builds a URL from the
 * configured host, a fixed path and query parameters taken from the request object. It then reads
 * the response body into the matching response type. The shared Jersey client is created only in
 * doPostConstruct, so the call methods depend on that hook having run first. Any exception, from
 * URL building through deserialization, is logged and turned into a null return.
 */
package com.drabeza.sdk.services.attackgame;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.attackgame.model.CommandRequest;
import com.drabeza.sdk.services.attackgame.model.CommandResponse;
import com.drabeza.sdk.services.attackgame.model.EventHistoryRequest;
import com.drabeza.sdk.services.attackgame.model.EventHistoryResponse;
import com.drabeza.sdk.services.attackgame.model.ReceiverRequest;
import com.drabeza.sdk.services.attackgame.model.ReceiverResponse;
import com.drabeza.sdk.util.ConfigurationProvider;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Attack Game client implementation.
 */
public class AttackGameClientImpl extends DrabezaClient implements AttackGameClient {

	/**
	 * Shared by all three calls. It is assigned only in doPostConstruct; before then each call
	 * throws inside its try block and returns null.
	 */
	private Client client;
	
	/**
	 * Instantiates a new Attack Game client.
	 * 
	 * @param location
	 *            the location
	 */
	public AttackGameClientImpl(String location) {
	    // Loads the Configuration from the given location and delegates to the other constructor.
	    this(ConfigurationProvider.getConfiguration(location));
    }

    /**
	 * Instantiates a new Attack Game client.
	 * 
	 * @param configuration
	 *            the configuration
	 */
    public AttackGameClientImpl(Configuration configuration) {
	    super(configuration);
    }
	
    /**
     * Executes the commands on the AttackGame.
     * 
     * @param commandRequest
     *            The Command Request.
     * 
     * @return The Command Response.
     */
	@Override
	public CommandResponse executeCommand(CommandRequest commandRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", commandRequest);
		// Stays null unless every step in the try block succeeds, so callers must treat null as
		// failure.
		CommandResponse commandResponse = null;
		// Declared outside the try so the error log can include it; it is still null there if the
		// failure came before getUrl.
		String url = null;
		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			// The host comes from the configuration property built by generatePropertyKey, so each
			// call depends on that property being set.
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/api/core/command/execute/");
			urlBuilder.addParam("msisdn", commandRequest.getMsisdn());
			urlBuilder.addParam("gameCarrierId", commandRequest.getGameCarrierId());
			urlBuilder.addParam("interfaceId", commandRequest.getInterfaceId());
			urlBuilder.addParam("commandType", commandRequest.getCommandType());
			urlBuilder.addParam("decrementCredits", commandRequest.getDecrementCredits());
			// args is sent only when present, serialized to a JSON string and added with the
			// three-argument addParam.
			if(commandRequest.getArgs() != null){
				ObjectMapper mapper = new ObjectMapper();
				mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
				urlBuilder.addParam("args", mapper.writeValueAsString(commandRequest.getArgs()), true);
			}
			url = urlBuilder.getUrl();
		
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			// Times the GET and the body read together; the elapsed milliseconds appear in the
			// final log line.
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Asking for a ClientResponse lets the raw response be logged before its body is read.
			// Jersey does not throw here on an error status, so any failure surfaces at getEntity
			// instead.
			ClientResponse response = client.resource(url).accept("application/json").get(ClientResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// If the body cannot be mapped to CommandResponse, the exception is caught below and
			// the result stays null.
			commandResponse = response.getEntity(CommandResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, commandResponse);
		} catch (Exception e) {
			// The exception goes to the exceptions log with its stack trace. The requests log gets
			// only the URL, class name and message.
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", commandResponse);
		// The result is null on any failure, and no exception reaches the caller.
		return commandResponse;
	}
	

	/**
     * Sends SMS commands triggered by the user
     * to the AttackGame.
     * 
     * @param receiverRequest
     *            The Receiver Request.
     * 
     * @return The Receiver Response.
     */
	@Override
	public ReceiverResponse sendSmsCommand(ReceiverRequest receiverRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", receiverRequest);
		ReceiverResponse receiverResponse = null;
		String url = null;
		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			// Uses the SMS receiver path instead of the core API paths used by the other two
			// calls.
			urlBuilder.setURI("/api/sms/receiver/");
			urlBuilder.addParam("msisdn", receiverRequest.getMsisdn());
			urlBuilder.addParam("text", receiverRequest.getText());
			urlBuilder.addParam("carrierId", receiverRequest.getCarrierId());
			urlBuilder.addParam("shortCode", receiverRequest.getShortCode());
			urlBuilder.addParam("gameCarrierId", receiverRequest.getGameCarrierId());
			urlBuilder.addParam("applicationId", receiverRequest.getApplicationId());
			urlBuilder.addParam("referenceId", receiverRequest.getReferenceId());
			urlBuilder.addParam("decrementCredits", receiverRequest.getDecrementCredits());
			url = urlBuilder.getUrl();
		
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// This is the only call that requests XML, so ReceiverResponse must be readable from
			// an XML body.
			ClientResponse response = client.resource(url).accept("application/xml").get(ClientResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// A mapping failure is caught below, leaving receiverResponse null.
			receiverResponse = response.getEntity(ReceiverResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, receiverResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", receiverResponse);
		return receiverResponse;
	}	
	/**
	 * Makes a HTTP request to the Attack Game
	 * to get a history of events.
	 * 
	 * @param eventHistoryRequest
	 * 		the parameters of the request
	 * @return the event history response
	 */
	@Override
	public EventHistoryResponse getEventHistory(EventHistoryRequest eventHistoryRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", eventHistoryRequest);
		EventHistoryResponse eventHistoryResponse = null;
		String url = null;
		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			// Only msisdn and gameCarrierId are passed; the history is looked up by that pair.
			urlBuilder.setURI("/api/core/event/history/");
			urlBuilder.addParam("msisdn", eventHistoryRequest.getMsisdn());
			urlBuilder.addParam("gameCarrierId", eventHistoryRequest.getGameCarrierId());
			url = urlBuilder.getUrl();
		
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept("application/json").get(ClientResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			eventHistoryResponse = response.getEntity(EventHistoryResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, eventHistoryResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", eventHistoryResponse);
		return eventHistoryResponse;
	}
	
	/* (non-Javadoc)
	 * @see com.drabeza.sdk.services.DrabezaClient#getClientName()
	 */
	@Override
	protected String getClientName() {
		// Gives the base class this client's name.
		return "attackgame";
	}

	/* (non-Javadoc)
	 * @see com.drabeza.sdk.services.DrabezaClient#doPostConstruct()
	 */
	@Override
	protected void doPostConstruct() {
		// Created once per instance. The timeouts come from the base class and are passed to
		// Jersey, which reads them as milliseconds.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}
}
