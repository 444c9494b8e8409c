/*
 * Fetches mapping equivalences with one Jersey HTTP GET to the campaign manager equivalence
 * endpoint and maps the JSON body to a CampaignManagerMapperResponse. doPostConstruct creates the
 * Jersey client with the configured timeouts and resolves the host, and getEquivalences needs
 * both. Every failure inside the call, whether an HTTP status or an exception, is logged and
 * surfaced as ProcessOperationException.
 */
package com.drabeza.sdk.services.campaign.manager.mapper;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperRequest;
import com.drabeza.sdk.services.campaign.manager.mapper.model.CampaignManagerMapperResponse;
import com.drabeza.sdk.util.WebResourceHelper;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.UniformInterfaceException;
import com.sun.jersey.api.client.WebResource;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * REST Webservice.
 */
public class CampaignManagerMapperWebservice extends DrabezaClient implements CampaignManagerMapperClient {
		private Client client;
		private String host;
		private final static String PATH = "/campaignManagerAPI/api/campaign/equivalence";

		public CampaignManagerMapperWebservice(final String propertiesLocation) {
				super(propertiesLocation);
		}

		public CampaignManagerMapperWebservice(final Configuration properties) {
				super(properties);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public CampaignManagerMapperResponse getEquivalences(CampaignManagerMapperRequest campaignManagerMapperRequest)
						throws ProcessOperationException {

				String url = null;
				CampaignManagerMapperResponse mapperResponse = null;

				try {
						// Query parameters are appended through nullableQueryParam from the
						// request's keyword, carrier id and external id. A null request fails here
						// and lands in the outer catch.
						final WebResource webResource = WebResourceHelper.createHelper(client.resource(host))
										.path(PATH)
										.nullableQueryParam("keyword", campaignManagerMapperRequest.getKeyword())
										.nullableQueryParam("carrierId", campaignManagerMapperRequest.getCarrierId())
										.nullableQueryParam("externalId", campaignManagerMapperRequest.getExternalId())
										.getResource();
						// The URL is captured before the call so that the error logs can name it
						// exactly.
						url = webResource.getURI().toString();
						REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

						final StopWatch chronometer = new StopWatch();
						chronometer.start();
						try {
								final ClientResponse response = webResource.accept("application/json").get(ClientResponse.class);
								REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
								// Any 3xx, 4xx or 5xx status becomes a UniformInterfaceException,
								// so the catch below handles it like a transport failure. For
								// example, a 404 response never reaches getEntity.
								if (response.getStatus() >= 300) {
										throw new UniformInterfaceException(response);
								}
								mapperResponse = response.getEntity(CampaignManagerMapperResponse.class);
						} catch (RuntimeException e) {
								REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}",
												new Object[]{url, e.getClass().getName(), e.getMessage()});
								throw new ProcessOperationException("Error occured when calling CM2 mapping API", e);
						}

						// Elapsed time is logged only after a successful response.
						REQUESTS_PERFORMED_LOGGER.debug("Response in ({} milliseconds) of {}: {}",
										new Object[]{chronometer.getTime(), url, mapperResponse});
				} catch (RuntimeException e) {
						// Catches unchecked failures raised while building the resource, such as a
						// null request or host.
						EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
						throw new ProcessOperationException("Unexpected error calling CM2 mapping API.", e);
				}

				return mapperResponse;
		}

		@Override
		protected String getClientName() {
				return "campaignManager.api";
		}

		@Override
		protected void doPostConstruct() {
				client = Client.create();
				client.setConnectTimeout(retrieveConnectTimeout());
				client.setReadTimeout(retrieveReadTimeout());
				// Falls back to a built-in host when the host property is missing.
				host = properties.getString(generatePropertyKey("host"), "http://campaignmanager.api.example/");
		}

		public Client getClient() {
				return client;
		}
}
