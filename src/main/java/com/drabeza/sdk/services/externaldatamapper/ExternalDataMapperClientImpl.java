/*
 * Fetches equivalences from the external data mapper with an HTTP GET that asks for JSON and
 * decodes the reply into an ExternalDataMapperResponse. The six request values become query
 * parameters on a host read from configuration for this client's name. The Jersey client is either
 * created in the base-class hook doPostConstruct or injected through setClient, and both paths
 * apply the configured connect and read timeouts. One of them must have run before getEquivalences
 * is called.
 */
package com.drabeza.sdk.services.externaldatamapper;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperRequest;
import com.drabeza.sdk.services.externaldatamapper.model.ExternalDataMapperResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

public class ExternalDataMapperClientImpl extends DrabezaClient implements
		ExternalDataMapperClient {

	private Client client;
	
	/**
	 * Path of the equivalence endpoint, which UrlBuilder joins to the configured host on every
	 * call.
	 */
	private static final String URI = "/ExternalDataMapper/api/equivalence";
	
	/**
	 * Sent as the accepted media types, so the service is asked for JSON only.
	 */
	MediaType[] mediaTypes = new MediaType[] {MediaType.APPLICATION_JSON_TYPE};
	
	public ExternalDataMapperClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}
	
	public ExternalDataMapperClientImpl(Configuration properties){
		super(properties);
	}
	
	@Override
	public ExternalDataMapperResponse getEquivalences(
			ExternalDataMapperRequest externalDataMapperRequest)
			throws ProcessOperationException {
		UrlBuilder urlBuilder = new UrlBuilder();
		// The host is read from configuration on each call, so a changed configuration value takes
		// effect on the next request.
		urlBuilder.withHost(this.properties.getString(generatePropertyKey("url")));
		urlBuilder.withURI(URI);
		urlBuilder.addParam("keyword", externalDataMapperRequest.getKeyword());
		urlBuilder.addParam("carrierId",	externalDataMapperRequest.getCarrierId());
		urlBuilder.addParam("applicationId", externalDataMapperRequest.getApplicationId());
		urlBuilder.addParam("referenceId", externalDataMapperRequest.getReferenceId());
		urlBuilder.addParam("adPartner", externalDataMapperRequest.getAdPartner());
		urlBuilder.addParam("la", externalDataMapperRequest.getLa());
		
		
		// The URL is fully built before the request object exists, so parameter order here is the
		// order UrlBuilder receives them.
		HttpRequest request = new HttpRequest(urlBuilder.build());
		request.setAcceptMediaTypes(mediaTypes);
		
		// No exception is caught in this method, so anything doGet throws reaches the caller,
		// unlike the gamification client, which swallows errors.
		return HttpUtils.doGet(this.client, ExternalDataMapperResponse.class, request);
		
	}
	
	@Override
	protected String getClientName() {
		return "externaldatamapper";
	}

	@Override
	protected void doPostConstruct() {
		this.client = Client.create();
		this.client.setConnectTimeout(this.retrieveConnectTimeout());
		this.client.setReadTimeout(this.retrieveReadTimeout());
	}
	
	public Client getClient() {
		return this.client;
	}

	/**
	 * Applies the configured timeouts to the injected client, overwriting any it already had.
	 * Passing null throws NullPointerException on the first timeout call.
	 */
	public void setClient(Client client) {
		this.client = client;
		
		this.client.setConnectTimeout(this.retrieveConnectTimeout());
		this.client.setReadTimeout(this.retrieveReadTimeout());
	}
}
