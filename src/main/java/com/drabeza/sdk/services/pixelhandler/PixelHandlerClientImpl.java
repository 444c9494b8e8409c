/*
 * Calls the pixel handler HTTP service through a Jersey client. Each operation reads the host and
 * its own path from configuration, adds request fields as query parameters with UrlBuilder, and
 * sends a GET or POST through HttpUtils that accepts JSON or plain text. preSubscribe, convert,
 * update and create store the reply string unparsed in their response object, while
 * allConfigurations and allPendings have HttpUtils read the reply into the typed response. The
 * client is built in doPostConstruct or replaced through setClient, and both paths apply the
 * configured timeouts.
 */
package com.drabeza.sdk.services.pixelhandler;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.pixelhandler.model.ConfigurationsResponse;
import com.drabeza.sdk.services.pixelhandler.model.ConvertRequest;
import com.drabeza.sdk.services.pixelhandler.model.ConvertResponse;
import com.drabeza.sdk.services.pixelhandler.model.ConvertsPendingRequest;
import com.drabeza.sdk.services.pixelhandler.model.ConvertsPendingResponse;
import com.drabeza.sdk.services.pixelhandler.model.CreateRequest;
import com.drabeza.sdk.services.pixelhandler.model.CreateResponse;
import com.drabeza.sdk.services.pixelhandler.model.PreSubscriptionRequest;
import com.drabeza.sdk.services.pixelhandler.model.PreSubscriptionResponse;
import com.drabeza.sdk.services.pixelhandler.model.UpdateRequest;
import com.drabeza.sdk.services.pixelhandler.model.UpdateResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.StringUtils;

public class PixelHandlerClientImpl extends DrabezaClient implements
		PixelHandlerClient {
	
	/**
	 * Null until doPostConstruct or setClient runs; every operation uses it.
	 */
	private Client client;
	
	/**
	 * Passed as the accepted media types on every request, so a reply in JSON or plain text is
	 * accepted.
	 */
	MediaType[] mediaTypes = { MediaType.APPLICATION_JSON_TYPE, MediaType.TEXT_PLAIN_TYPE };
	
	public PixelHandlerClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	public PixelHandlerClientImpl(Configuration properties) {
		super(properties);
	}

	@Override
	public PreSubscriptionResponse preSubscribe(PreSubscriptionRequest preSubscriptionRequest) throws ProcessOperationException {
		// Host comes from the "url" key and the path from "presubscribe"; referenceId, jsonParams
		// and adPartner are added with the extra true argument, unlike the first three.
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.withHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.withURI(properties.getString(generatePropertyKey("presubscribe")));
		urlBuilder.addParam("msisdn", preSubscriptionRequest.getMsisdn());
		urlBuilder.addParam("carrierId", preSubscriptionRequest.getCarrierId());
		urlBuilder.addParam("applicationId", preSubscriptionRequest.getApplicationId());
		urlBuilder.addParam("referenceId", preSubscriptionRequest.getReferenceId(),true);
		urlBuilder.addParam("jsonParams", preSubscriptionRequest.getJsonParams(),true);			
		urlBuilder.addParam("adPartner", preSubscriptionRequest.getAdPartner(),true);			
				
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build());
		httpRequest.setAcceptMediaTypes(mediaTypes);
		// The body is null, so all data travels in the URL query even though the content type is
		// form-urlencoded.
		String response = HttpUtils.doPost(client, null,
				String.class, MediaType.APPLICATION_FORM_URLENCODED_TYPE, httpRequest);
		
		// The reply string is stored as received; parsing it is left to the caller.
		PreSubscriptionResponse preSubscriptionResponse = new PreSubscriptionResponse();
		preSubscriptionResponse.setResponse(response);
		
		return preSubscriptionResponse;
	}

	@Override
	public ConvertResponse convert(ConvertRequest convertRequest)
			throws ProcessOperationException {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		
		// isNotBlank is false for null, empty or whitespace-only text; for example a hash of "   "
		// sends the request down the msisdn branch.
		if(StringUtils.isNotBlank(convertRequest.getHashSmsConsulting())) {
			urlBuilder.setURI(properties.getString(generatePropertyKey("convert.smsc")));
			// On this path the hash is the only parameter; the msisdn and other identifiers are
			// not sent.
			urlBuilder.addParam("hash",convertRequest.getHashSmsConsulting(), true);		
		} else {
			urlBuilder.setURI(properties.getString(generatePropertyKey("convert")));
			urlBuilder.addParam("msisdn",convertRequest.getMsisdn());
			urlBuilder.addParam("carrierId", convertRequest.getCarrierId());
			urlBuilder.addParam("applicationId", convertRequest.getApplicationId());
			urlBuilder.addParam("referenceId", convertRequest.getReferenceId(),true);				
		}
		
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build());
		httpRequest.setAcceptMediaTypes(mediaTypes);
		// This is the only operation that returns the raw reply string while using GET instead of
		// POST.
		String response = HttpUtils.doGet(client, String.class, httpRequest);
		
		ConvertResponse convertResponse = new ConvertResponse();
		convertResponse.setResponse(response);
		
		return convertResponse;
	}
	
	@Override
	public UpdateResponse update(UpdateRequest updateRequest)
			throws ProcessOperationException {
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(properties.getString(generatePropertyKey("update")));
		// The entry is identified by id, and name and url are sent again with it; create below
		// sends the same two fields without an id.
		urlBuilder.addParam("id",updateRequest.getIdDataBase());
		urlBuilder.addParam("name", updateRequest.getNameAdPartner(),true);
		urlBuilder.addParam("url", updateRequest.getUrlPostBack(),true);
				
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build());
		httpRequest.setAcceptMediaTypes(mediaTypes);
		String response = HttpUtils.doPost(client, null,
				String.class, MediaType.APPLICATION_FORM_URLENCODED_TYPE, httpRequest);
		
		UpdateResponse updateResponse = new UpdateResponse();
		updateResponse.setResponse(response);
		
		return updateResponse;
	}
	
	@Override
	public CreateResponse create(CreateRequest createRequest)
			throws ProcessOperationException {
		UrlBuilder urlBuilder = new UrlBuilder();		
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(properties.getString(generatePropertyKey("create")));
		urlBuilder.addParam("name", createRequest.getNameAdPartner(),true);
		urlBuilder.addParam("url", createRequest.getUrlPostBack(),true);
						
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build());
		httpRequest.setAcceptMediaTypes(mediaTypes);	
		String response = HttpUtils.doPost(client, null,
				String.class, MediaType.APPLICATION_FORM_URLENCODED_TYPE, httpRequest);
		
		CreateResponse createResponse = new CreateResponse();
		createResponse.setResponse(response);
		
		return createResponse;
	}

	@Override
	public ConfigurationsResponse allConfigurations()
			throws ProcessOperationException {
		
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.withHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.withURI(properties.getString(generatePropertyKey("all")));
		
		// Unlike the operations above, the reply is read by HttpUtils into ConfigurationsResponse
		// instead of being kept as a string.
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes);
		return HttpUtils.doGet(client, ConfigurationsResponse.class, httpRequest);
	}
	
	@Override
	public ConvertsPendingResponse allPendings(
			ConvertsPendingRequest convertsPendingRequest)
			throws ProcessOperationException {
				
		UrlBuilder urlBuilder = new UrlBuilder();
		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(properties.getString(generatePropertyKey("pendings")));
		// msisdn is the only filter sent for the pending lookup.
		urlBuilder.addParam("msisdn", convertsPendingRequest.getMsisdn());
		
		HttpRequest httpRequest = new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes);
		return HttpUtils.doGet(client, ConvertsPendingResponse.class, httpRequest);
	}

	@Override
	protected String getClientName() {
		return "pixelhandler";
	}

	@Override
	protected void doPostConstruct() {
		// Timeouts come from the same configuration that setClient uses.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	public Client getClient() {
		return client;
	}

	/**
	 * The configured timeouts overwrite any the supplied client already had; a null client is
	 * stored first and then throws NullPointerException on the next line.
	 */
	public void setClient(Client client) {
		this.client = client;
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}
}
