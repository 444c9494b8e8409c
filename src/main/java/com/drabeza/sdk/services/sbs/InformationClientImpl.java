/*
 * Implements the SBS information calls that list applications and list charge units.
 * listApplications builds its URL with a Jersey WebResource, adding one applicationId query
 * parameter per non-null id, and performs an XML GET. Like the billing calls, it logs failures and
 * returns an error-flagged ListApplicationsResponse with UNKNOW_ERROR instead of throwing.
 * listCharges builds its URL with UrlBuilder instead, passes the GET to HttpUtils.doGet, and
 * declares ProcessOperationException. Both read the host from the configuration on each call and
 * use the Jersey client created in doPostConstruct.
 */
package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.sbs.model.ListApplicationsResponse;
import com.drabeza.sdk.services.sbs.model.ListChargesRequest;
import com.drabeza.sdk.services.sbs.model.ListChargesResponse;
import com.drabeza.sdk.services.sbs.model.enums.ErrorType;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * {@inheritDoc}
 * 
 * <div>Implementation notes: The root location of Drabeza SBS service is
 * configured from <strong>drabeza-sdk.properties</strong> file with
 * <strong>sbs.url</strong> parameter.</div>
 * 
 */
public class InformationClientImpl extends DrabezaClient implements InformationClient {

	private static final String SBS_CLIENT_NAME = "sbs";
	private static final String LIST_CHARGE_PATH = "/information/listCharges/";
	private static final String LIST_APPLICATION_PATH = "/information/listApplications/";

	/**
	 * Passed to HttpRequest in listCharges only. listApplications sets XML separately through
	 * accept.
	 */
	private MediaType[] mediaTypes = { MediaType.APPLICATION_XML_TYPE };

	private Client client;

	// --------------------------------------------------------------------------------------------------
	// Public Interface
	// --------------------------------------------------------------------------------------------------

	/**
	 * Constructor of InformationClientImpl which needs the name of the file to
	 * load the properties.
	 * 
	 * @param propertiesLocation
	 *            Root name of properties file.
	 */
	public InformationClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * Constructor of InformationClientImpl which receives an already loaded
	 * Configuration.
	 * 
	 * @param properties
	 *            Configuration.
	 */
	public InformationClientImpl(Configuration properties) {
		super(properties);
	}

	@Override
	public ListApplicationsResponse listApplications() {
		// An empty array adds no applicationId parameter, so the request goes to the listing path
		// with no query string.
		return listApplications(new Long[] {});
	}

	@Override
	public ListApplicationsResponse listApplications(Long... applicationIds) {
		DRABEZA_SDK_LOGGER.trace("entry");
		String url = null;
		ListApplicationsResponse listApplicationsResponse = null;
		try {
			String host = properties.getString(generatePropertyKey("url"));
			// In Jersey, queryParam returns a new WebResource rather than changing this one, which
			// is why the result is reassigned on each pass.
			WebResource webResource = client.resource(host).path(LIST_APPLICATION_PATH);
			// A null array and null elements are skipped. For example, ids (3, null, 7) give
			// ?applicationId=3&applicationId=7.
			if (applicationIds != null) {
				for (Long appId : applicationIds) {
					if (appId != null) {
						webResource = webResource.queryParam("applicationId", appId.toString());
					}
				}
			}
			// Taken before the request, so the logs and the returned response show the URL even if
			// the call fails.
			url = webResource.getURI().toString();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// The inner catch adds the URL to the request log and rethrows. The outer catch still
			// logs the exception and the fallback below applies.
			try {
				ClientResponse response = webResource.accept(MediaType.APPLICATION_XML)
						.get(ClientResponse.class);
				REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

				listApplicationsResponse = response.getEntity(ListApplicationsResponse.class);
			} catch (Exception e) {
				REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}",
						url, e.getClass().getName(), e.getMessage());
				throw e;
			}

			// At debug level the whole response is logged. Otherwise only a count is logged, such
			// as "SUCCESS, 12 applications loaded." If building that count throws, the outer catch
			// logs it and the response already parsed is still returned.
			if (REQUESTS_PERFORMED_LOGGER.isDebugEnabled()) {
				REQUESTS_PERFORMED_LOGGER.debug("Response in ({} milliseconds) of {}: {}",
						chronometer.getTime(), url, listApplicationsResponse);
			} else {
				REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}",
						chronometer.getTime(), url, "SUCCESS, " + listApplicationsResponse
								.getApplications().size() + " applications loaded.");
			}
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
		}

		// Reached after any failure before parsing, so callers never receive null.
		if (listApplicationsResponse == null) {
			listApplicationsResponse = new ListApplicationsResponse();
			listApplicationsResponse.setError(true);
			listApplicationsResponse.setErrorType(ErrorType.UNKNOW_ERROR);
		}

		listApplicationsResponse.setRequestPerformedUrl(url);

		DRABEZA_SDK_LOGGER.trace("exit with ({})", listApplicationsResponse);
		return listApplicationsResponse;
	}

	@Override
	public ListChargesResponse listCharges(ListChargesRequest listChargesRequest) throws ProcessOperationException {
		// Unlike listApplications, nothing is caught here. Failures surface as whatever
		// HttpUtils.doGet throws, and this method does not set requestPerformedUrl.
		UrlBuilder urlBuilder = new UrlBuilder();

		urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
		urlBuilder.setURI(LIST_CHARGE_PATH);
		urlBuilder.addParam("applicationId", listChargesRequest.getApplicationId());
		urlBuilder.addParam("carrierId", listChargesRequest.getCarrierId());
		return HttpUtils.doGet(client, ListChargesResponse.class,
				new HttpRequest(urlBuilder.build()).acceptMediaTypes(mediaTypes));
	}

	// --------------------------------------------------------------------------------------------------
	// Abstracts Methods
	// --------------------------------------------------------------------------------------------------

	@Override
	protected String getClientName() {
		return SBS_CLIENT_NAME;
	}

	@Override
	protected void doPostConstruct() {
		// Each InformationClientImpl gets its own Jersey client, with timeouts in milliseconds.
		// listApplications and listCharges both use it.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

}
