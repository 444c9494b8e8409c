/*
 * Implements the Cdc call as a single GET whose host and path come from configuration, with every
 * request field appended as a named query parameter. doPostConstruct creates a default Jersey
 * client with the configured timeouts and must run before create. Unlike the video publisher
 * clients, a failure is logged and create returns null, so callers must check for null.
 */
package com.drabeza.sdk.services.clarocdc;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.clarocdc.model.CdcRequest;
import com.drabeza.sdk.services.clarocdc.model.CdcResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

public class ClaroCdcClientImpl extends DrabezaClient implements ClaroCdcClient {

	/**
	 * Assigned only in doPostConstruct, so it is null until that runs.
	 */
	private Client client;

	public ClaroCdcClientImpl(String proprtiesFilePath) {
		super(proprtiesFilePath);
	}

	public ClaroCdcClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * Requests a Claro Cdc.
	 */
	@Override
	public CdcResponse create(CdcRequest cdcRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", cdcRequest);

		CdcResponse cdcResponse = null;

		String url = null;

		try {
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI(properties.getString(generatePropertyKey("uri")));
			// Sixteen parameters are added in a fixed order; names such as pixelNombre and
			// urlUnsusc are exactly what the service receives, so renaming them changes the
			// request.
			urlBuilder.addParam("carrierId", cdcRequest.getCarrierId());
			urlBuilder.addParam("msisdn", cdcRequest.getMsisdn());
			urlBuilder.addParam("appId", cdcRequest.getAppId());
			urlBuilder.addParam("referenceId", cdcRequest.getReferenceId());
			urlBuilder.addParam("externalReferenceId", cdcRequest.getExternalReferenceId());
			urlBuilder.addParam("origin", cdcRequest.getOrigin());
			urlBuilder.addParam("adPartner", cdcRequest.getAdPartner());
			urlBuilder.addParam("userAgent", cdcRequest.getUserAgent());
			urlBuilder.addParam("userTransactionId", cdcRequest.getUserTransactionId());
			urlBuilder.addParam("keyword", cdcRequest.getKeyword());
			urlBuilder.addParam("pixelNombre", cdcRequest.getPixelNombre());
			urlBuilder.addParam("pixelParams", cdcRequest.getPixelParams());
			urlBuilder.addParam("urlCancel", cdcRequest.getUrlCancel());
			urlBuilder.addParam("urlError", cdcRequest.getUrlError());
			urlBuilder.addParam("urlUnsusc", cdcRequest.getUrlUnsusc());
			urlBuilder.addParam("urlOk", cdcRequest.getUrlOk());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// accept asks for JSON, but the status is not checked, and any body returned is mapped
			// onto CdcResponse.
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			cdcResponse = response.getEntity(CdcResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", new Object[] { chronometer.getTime(), url, cdcResponse });
		} catch (Exception e) {
			// cdcResponse stays null on this path, so a failure anywhere, including a null
			// request, returns null.
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", new Object[] { url, e.getClass().getName(),
					e.getMessage() });
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", cdcResponse);

		return cdcResponse;
	}

	/**
	 * Retrieves the ClaroCDC service host.
	 */
	@Override
	public String getClientHost() {
		// Reads the same key that create uses as its request host, so the result reflects
		// configuration only.
		return properties.getString(generatePropertyKey("url"));
	}

	/**
	 * Retrieves the ClaroCDC client name.
	 */
	@Override
	protected String getClientName() {
		return "clarocdc";
	}

	@Override
	protected void doPostConstruct() {
		// A plain Client.create(), without the POJO mapping feature that the video publisher
		// clients turn on.
		this.client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

}
