/*
 * Implements the SBS billing calls (bill, credit check, auth and check-auth) as HTTP GET requests,
 * made with a Jersey client that accepts XML. Each method follows the same path: read the service
 * host from the configuration under the key from generatePropertyKey("url"), add a fixed path and
 * the request's fields as query parameters with UrlBuilder, perform the call, and unmarshal the
 * body into the matching response type. Exceptions are logged and not thrown, so callers always
 * get a response object. When nothing could be read, that object is a new one flagged as an error
 * with ErrorType.UNKNOW_ERROR. All four methods share one Jersey client, which is assigned only in
 * doPostConstruct.
 */
package com.drabeza.sdk.services.sbs;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.sbs.model.AuthRequest;
import com.drabeza.sdk.services.sbs.model.AuthResponse;
import com.drabeza.sdk.services.sbs.model.BillRequest;
import com.drabeza.sdk.services.sbs.model.BillResponse;
import com.drabeza.sdk.services.sbs.model.CheckAuthRequest;
import com.drabeza.sdk.services.sbs.model.CheckAuthResponse;
import com.drabeza.sdk.services.sbs.model.CreditCheckRequest;
import com.drabeza.sdk.services.sbs.model.CreditCheckResponse;
import com.drabeza.sdk.services.sbs.model.enums.ErrorType;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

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

public class BillingClientImpl extends DrabezaClient implements BillingClient {

	/**
	 * Shared by all four calls and assigned only in doPostConstruct. While it is still null, every
	 * call throws a NullPointerException at client.resource, and the catch block turns that into
	 * an UNKNOW_ERROR response.
	 */
	private Client client;

	// --------------------------------------------------------------------------------------------------
	// Public Interface
	// --------------------------------------------------------------------------------------------------

	/**
	 * Default constructor. The default configurations used is provided by
	 * Configuration received
	 * 
	 * @param properties
	 *            Configuration
	 */
	public BillingClientImpl(Configuration properties) {
		// Only the configuration is kept here. Each call reads the host from it again, so no URL
		// is fixed at construction.
		super(properties);
	}

	// --------------------------------------------------------------------------------------------------
	// Implement Abstract Methods
	// --------------------------------------------------------------------------------------------------

	@Override
	public BillResponse bill(BillRequest billRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", billRequest);
		BillResponse billResponse = null;
		// Stays null if an exception happens before getUrl(), for example a null request or a
		// failing UrlBuilder step. The returned response then carries a null requestPerformedUrl.
		String url = null;
		// The value -1 means no HTTP status was received. It stays -1 in the error logs when the
		// request itself throws, and holds the real status when only unmarshalling fails.
		int status = -1;
		try {
			// Configure host and URI
			UrlBuilder urlBuilder = new UrlBuilder();
			// The host comes from the configuration on every call, and the fixed path below is
			// appended to it.
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/billing/bill/");
			// Setting all parameters
			urlBuilder.addParam("applicationId", billRequest.getApplicationId());
			// Boolean flags are sent as "1" or "0" and are left out entirely when the request
			// leaves them null. For example, applyPlugins = TRUE gives applyPlugins=1, and null
			// sends no applyPlugins parameter. The same rule applies to noCache and
			// cancelAfterPromotion below.
			if (billRequest.getApplyPlugins() != null) {
				urlBuilder.addParam("applyPlugins", billRequest.getApplyPlugins() ? "1" : "0");
			}
			urlBuilder.addParam("authCode", billRequest.getAuthCode());

			// Deal with AuthType Enum, if is not null the AuthType will print the value,
			// otherwise will be null
			urlBuilder.addParam("authType", billRequest.getAuthType() != null ? billRequest.getAuthType().getValue()
					: null);
			urlBuilder.addParam("billingShare", billRequest.getBillingShare());
			urlBuilder.addParam("carrierId", billRequest.getCarrierId());
			urlBuilder.addParam("charge", billRequest.getCharge());
			urlBuilder.addParam("cpa", billRequest.getCpa());
			urlBuilder.addParam("currencyId", billRequest.getCurrencyId());
			urlBuilder.addParam("originId", billRequest.getOriginId());
			urlBuilder.addParam("phone", billRequest.getPhone());
			urlBuilder.addParam("referenceId", billRequest.getReferenceId());
			urlBuilder.addParam("transactionIdAuth", billRequest.getTransactionIdAuth());
			urlBuilder.addParam("protocol", billRequest.getProtocol());
			if (billRequest.getNoCache() != null) {
				urlBuilder.addParam("noCache", billRequest.getNoCache() ? "1" : "0");
			}
			urlBuilder.addParam("promotionDays", billRequest.getPromotionDays());
			if (billRequest.getCancelAfterPromotion() != null)
				urlBuilder.addParam("cancelAfterPromotion", billRequest.getCancelAfterPromotion() ? "1" : "0");
			urlBuilder.addParam("sequentialIndex", billRequest.getSequentialIndex());
			urlBuilder.addParam("key", billRequest.getkey());
			// The opt-in date is sent as the number returned by its getTime(), and only when a
			// date is set.
			if (billRequest.getOptInDate() != null) {
				urlBuilder.addParam("optInDate", billRequest.getOptInDate().getTime());
			}
			urlBuilder.addParam("userAgent", billRequest.getUserAgent(), true);
			urlBuilder.addParam("adDetail", billRequest.getAdDetail(), true);
			urlBuilder.addParam("adPartner", billRequest.getAdPartner(), true);
			urlBuilder.addParam("externalReferenceId", billRequest.getExternalReferenceId(), true);
			urlBuilder.addParam("extraInfo", billRequest.getExtraInfo(), true);
			urlBuilder.addParam("extraArguments", billRequest.getExtraArguments(), true);
			urlBuilder.addParam("optin", billRequest.getOptin(), true);

			// The URL is built before any network call, so the error logs and the returned
			// response can show it even when the request fails.
			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			// The timer starts after the URL is built and is read after getEntity. The logged
			// milliseconds therefore cover the HTTP round trip plus unmarshalling.
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
			// The status is saved before getEntity. If unmarshalling throws, the error logs still
			// show what the server answered instead of -1.
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// getEntity is called whatever the status code is. A body that cannot be read as a
			// BillResponse throws here and ends in the fallback below.
			billResponse = response.getEntity(BillResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, billResponse);
		} catch (Exception e) {
			// The failure is logged twice: in full, with the request object and stack trace, to
			// the exceptions log, and as a one-line summary with the URL to the request log. It is
			// not rethrown.
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", billRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
					url, e.getClass().getName(), e.getMessage(), status);
		}

		// Every path that produced no parsed response ends here, so callers never receive null and
		// can rely on the error flag instead.
		if (billResponse == null) {
			billResponse = new BillResponse();
			billResponse.setError(true);
			billResponse.setErrorType(ErrorType.UNKNOW_ERROR);
		}

		// Set on both parsed and fallback responses, so the caller can always see which URL was
		// attempted.
		billResponse.setRequestPerformedUrl(url);

		DRABEZA_SDK_LOGGER.trace("exit with ({})", billResponse);
		return billResponse;
	}

	/**
	 * Same flow as bill, against /billing/creditCheck/, with only phone, applicationId, carrierId,
	 * the charge unit name sent as charge, and applyPlugins. Here applyPlugins goes to addParam
	 * directly, not through the 1/0 mapping.
	 */
	@Override
	public CreditCheckResponse creditCheck(CreditCheckRequest creditCheckRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", creditCheckRequest);
		CreditCheckResponse creditCheckResponse = null;
		String url = null;
		int status = -1;
		try {
			// Configure host and URI
			UrlBuilder urlBuilder = new UrlBuilder();
			// The host is read per call, as in bill.
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/billing/creditCheck/");
			// Setting all parameters
			urlBuilder.addParam("phone", creditCheckRequest.getPhone());
			urlBuilder.addParam("applicationId", creditCheckRequest.getApplicationId());
			urlBuilder.addParam("carrierId", creditCheckRequest.getCarrierId());
			urlBuilder.addParam("charge", creditCheckRequest.getChargeUnitName());
			urlBuilder.addParam("applyPlugins", creditCheckRequest.getApplyPlugins());

			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
			// Captured before getEntity, as in bill, so an unmarshalling failure is logged with
			// the real status.
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			creditCheckResponse = response.getEntity(CreditCheckResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, creditCheckResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", creditCheckRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
					url, e.getClass().getName(), e.getMessage(), status);
		}

		// Fallback for any failure, so the result is never null.
		if (creditCheckResponse == null) {
			creditCheckResponse = new CreditCheckResponse();
			creditCheckResponse.setError(true);
			creditCheckResponse.setErrorType(ErrorType.UNKNOW_ERROR);
		}

		creditCheckResponse.setRequestPerformedUrl(url);
		DRABEZA_SDK_LOGGER.trace("exit with ({})", creditCheckResponse);
		return creditCheckResponse;
	}

	/**
	 * Same flow as bill, against /billing/auth/. Here authType is passed to addParam directly, and
	 * parameters and extraArguments use the three-argument form with true.
	 */
	@Override
	public AuthResponse auth(AuthRequest authRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", authRequest);
		AuthResponse authResponse = null;
		String url = null;
		int status = -1;
		try {
			// Configure host and URI
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/billing/auth/");

			// Setting all parameters
			urlBuilder.addParam("phone", authRequest.getPhone());
			urlBuilder.addParam("applicationId", authRequest.getApplicationId());
			urlBuilder.addParam("referenceId", authRequest.getReferenceId());
			urlBuilder.addParam("carrierId", authRequest.getCarrierId());
			urlBuilder.addParam("authType", authRequest.getAuthType());
			urlBuilder.addParam("transactionIdAuth", authRequest.getTransactionIdAuth());
			urlBuilder.addParam("charge", authRequest.getChargeUnitName());
			urlBuilder.addParam("key", authRequest.getkey());
			urlBuilder.addParam("parameters", authRequest.getParameters(), true);
			urlBuilder.addParam("extraArguments", authRequest.getExtraArguments(), true);

			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Same XML GET through the shared client. An unreachable host or a timeout throws here
			// and leaves status at -1.
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			authResponse = response.getEntity(AuthResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, authResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error ocurred for {}, status={}", authRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}; Status={}",
					url, e.getClass().getName(), e.getMessage(), status);
		}

		// Fallback for any failure, so the result is never null.
		if (authResponse == null) {
			authResponse = new AuthResponse();
			authResponse.setError(true);
			authResponse.setErrorType(ErrorType.UNKNOW_ERROR);
		}

		authResponse.setRequestPerformedUrl(url);
		DRABEZA_SDK_LOGGER.trace("exit with ({})", authResponse);
		return authResponse;
	}

	/**
	 * Same flow as auth, against /billing/checkAuth/. It sends authCode and protocol in addition
	 * to the fields auth sends, and only extraArguments uses the three-argument form.
	 */
	@Override
	public CheckAuthResponse checkAuth(CheckAuthRequest checkAuthRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", checkAuthRequest);
		CheckAuthResponse checkAuthResponse = null;
		String url = null;
		int status = -1;
		try {
			// Configure host and URI
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("url")));
			urlBuilder.setURI("/billing/checkAuth/");

			// Setting all parameters
			urlBuilder.addParam("phone", checkAuthRequest.getPhone());
			urlBuilder.addParam("applicationId", checkAuthRequest.getApplicationId());
			urlBuilder.addParam("referenceId", checkAuthRequest.getReferenceId());
			urlBuilder.addParam("carrierId", checkAuthRequest.getCarrierId());
			urlBuilder.addParam("authCode", checkAuthRequest.getAuthCode());
			urlBuilder.addParam("authType", checkAuthRequest.getAuthType());
			urlBuilder.addParam("transactionIdAuth", checkAuthRequest.getTransactionIdAuth());
			urlBuilder.addParam("charge", checkAuthRequest.getChargeUnitName());
			urlBuilder.addParam("key", checkAuthRequest.getkey());
			urlBuilder.addParam("protocol", checkAuthRequest.getProtocol());
			urlBuilder.addParam("extraArguments", checkAuthRequest.getExtraArguments(), true);

			url = urlBuilder.getUrl();
			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);
			status = response.getStatus();
			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			checkAuthResponse = response.getEntity(CheckAuthResponse.class);
			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, checkAuthResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", checkAuthRequest, status, e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}",
					url, e.getClass().getName(), e.getMessage(), status);
		}

		// Fallback for any failure, so the result is never null.
		if (checkAuthResponse == null) {
			checkAuthResponse = new CheckAuthResponse();
			checkAuthResponse.setError(true);
			checkAuthResponse.setErrorType(ErrorType.UNKNOW_ERROR);
		}

		checkAuthResponse.setRequestPerformedUrl(url);
		DRABEZA_SDK_LOGGER.trace("exit with ({})", checkAuthResponse);
		return checkAuthResponse;
	}

	// --------------------------------------------------------------------------------------------------
	// Abstracts Methods
	// --------------------------------------------------------------------------------------------------

	@Override
	protected String getClientName() {
		// Same name that SBSClientImpl returns, so all SBS clients report one shared name to the
		// base class.
		return "sbs";
	}

	@Override
	protected void doPostConstruct() {
		// Each BillingClientImpl gets its own Jersey client. Jersey reads both timeout values as
		// milliseconds.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

}
