/*
 * Sends HTTP GET requests to the configured host through a Jersey Client and turns the replies
 * into response objects. Each public method follows the same path: AtlasWSUrlBuilder builds the
 * URL from the request and getClientHost(), the URL is logged with key values masked, the call is
 * timed, and the status and body are read and logged. Any exception is caught. sendMessage and
 * getCarrier then return null, while parse and format return objects carrying an INTERNAL_ERROR
 * marker. The shared client field is only set in doPostConstruct, so every request depends on that
 * having run first.
 */
package com.drabeza.sdk.services.atlasws;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.atlasws.builder.AtlasWSUrlBuilder;
import com.drabeza.sdk.services.atlasws.model.GetCarrierRequest;
import com.drabeza.sdk.services.atlasws.model.GetCarrierResponse;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperFormatResponse;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseRequest;
import com.drabeza.sdk.services.atlasws.model.PhoneHelperParseResponse;
import com.drabeza.sdk.services.atlasws.model.SendMessageRequest;
import com.drabeza.sdk.services.atlasws.model.SendMessageResponse;
import com.drabeza.sdk.services.atlasws.model.enums.PhoneHelperResultCode;
import com.drabeza.sdk.services.atlasws.model.enums.TimeZoneEnum;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

public class AtlasWSClientImpl extends DrabezaClient implements AtlasWSClient {

	/**
	 * Null until doPostConstruct assigns it. While it is null, client.resource throws
	 * NullPointerException inside each request method's try block, so the call returns its failure
	 * value instead of throwing.
	 */
	private Client client;

	/**
	 * Base constructor for environments using Single Configuration.
	 * 
	 * @see DrabezaClient#DrabezaClient(Configuration)
	 */
	public AtlasWSClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * Constructor for environments not using Single Configuration.
	 * 
	 * @see DrabezaClient#DrabezaClient(String)
	 */
	public AtlasWSClientImpl(String propertyFileName) {
		super(propertyFileName);
	}

	/**
	 * Hides the values of the key parameters so that they do not end up in the logs.
	 */
	private static String maskSecrets(String url) {
		// Group 1 keeps the parameter name and its '?', '&' or start-of-string anchor, and the
		// value up to the next '&' is replaced. Example: "h/atlas/getCarrier/?msisdn=5&key=abc"
		// becomes "h/atlas/getCarrier/?msisdn=5&key=***". The anchor stops names that merely end
		// in "key" from matching. A null URL stays null, which happens when the builder threw
		// before url was assigned.
		return url == null ? null : url.replaceAll("((?:^|[?&])(?:key|encryptionKey)=)[^&]*", "$1***");
	}

	@Override
	public SendMessageResponse sendMessage(final SendMessageRequest sendMessageRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", sendMessageRequest);
		SendMessageResponse sendMessageResponse = null;
		String url = null;
		// -1 means no HTTP response arrived. It stays -1 in the error logs when building the URL
		// or connecting fails.
		int status = -1;

		try {
			// Request values are used as they are, with no time-zone conversion. An
			// UnsupportedEncodingException from the builder lands in the catch below.
			url = AtlasWSUrlBuilder.toUrlAsString(sendMessageRequest, getClientHost());

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", maskSecrets(url));

			StopWatch chronometer = new StopWatch();
			// Started after the URL is built, so the logged time covers the request and the first
			// part of reading the response, not URL building.
			chronometer.start();

			ClientResponse response = client.resource(url).accept("application/json")
					.get(ClientResponse.class);
			// The status is recorded only for the logs. The body is read next whatever its value.
			status = response.getStatus();

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// Errors while reading or mapping the JSON body go to the catch, leaving
			// sendMessageResponse null.
			sendMessageResponse = response.getEntity(SendMessageResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), maskSecrets(url),
					sendMessageResponse);

		} catch (Exception e) {
			// The request and status fill the two placeholders, and the exception follows as the
			// extra last element of the array.
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", new Object[] { sendMessageRequest, status, e });
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", maskSecrets(url), e.getClass().getName(),
					e.getMessage(), status);
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", sendMessageResponse);
		// Null on any failure, so callers must check for null.
		return sendMessageResponse;
	}

	@Override
	public SendMessageResponse sendMessage(final SendMessageRequest sendMessageRequest,
			final TimeZoneEnum localTimeZone) {
		DRABEZA_SDK_LOGGER.trace("entry params({}, {})", sendMessageRequest, localTimeZone);
		SendMessageResponse sendMessageResponse = null;
		String url = null;
		int status = -1;

		try {
			// A null time zone makes the builder fall back to the unconverted URL, giving the same
			// result as the single-argument overload.
			url = AtlasWSUrlBuilder.toUrlAsString(sendMessageRequest, localTimeZone, getClientHost());

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", maskSecrets(url));

			StopWatch chronometer = new StopWatch();
			chronometer.start();

			ClientResponse response = client.resource(url).accept("application/json")
					.get(ClientResponse.class);
			status = response.getStatus();

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			sendMessageResponse = response.getEntity(SendMessageResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), maskSecrets(url),
					sendMessageResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, {}, status={}", new Object[] { sendMessageRequest, localTimeZone, status, e });
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", maskSecrets(url), e.getClass().getName(),
					e.getMessage(), status);
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", sendMessageResponse);
		return sendMessageResponse;
	}

	@Override
	public GetCarrierResponse getCarrier(final GetCarrierRequest getCarrierRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getCarrierRequest);
		GetCarrierResponse getCarrierResponse = null;
		String url = null;
		int status = -1;

		try {
			url = AtlasWSUrlBuilder.toUrlAsString(getCarrierRequest, getClientHost());

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", maskSecrets(url));
			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// Plain text is requested because the body is the bare carrier id, not JSON.
			ClientResponse response = client.resource(url).accept("text/plain")
					.get(ClientResponse.class);
			status = response.getStatus();

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			String carrierId = response.getEntity(String.class);

			getCarrierResponse = new GetCarrierResponse();
			// Integer.valueOf does not trim. A body of "12" gives carrierId 12, but an empty,
			// padded or non-numeric body throws NumberFormatException, so the method returns null.
			getCarrierResponse.setCarrierId(Integer.valueOf(carrierId));

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), maskSecrets(url),
					getCarrierResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", new Object[] { getCarrierRequest, status, e });
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", maskSecrets(url), e.getClass().getName(),
					e.getMessage(), status);
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", getCarrierResponse);
		return getCarrierResponse;
	}

	@Override
	public PhoneHelperParseResponse parse(final PhoneHelperParseRequest phoneHelperParseRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", phoneHelperParseRequest);
		PhoneHelperParseResponse phoneHelperParseResponse = null;
		String url = null;
		int status = -1;

		try {
			url = AtlasWSUrlBuilder.toUrlAsString(phoneHelperParseRequest, getClientHost());

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", maskSecrets(url));
			StopWatch chronometer = new StopWatch();
			chronometer.start();

			ClientResponse response = client.resource(url).accept("application/json")
					.get(ClientResponse.class);
			status = response.getStatus();

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			phoneHelperParseResponse = response.getEntity(PhoneHelperParseResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), maskSecrets(url),
					phoneHelperParseResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", new Object[] { phoneHelperParseRequest, status, e });
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", maskSecrets(url), e.getClass().getName(),
					e.getMessage(), status);
			// Unlike sendMessage and getCarrier, parse never returns null. A failure yields a
			// response whose result code is INTERNAL_ERROR.
			phoneHelperParseResponse = new PhoneHelperParseResponse();
			phoneHelperParseResponse.setResultCode(PhoneHelperResultCode.INTERNAL_ERROR);
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", phoneHelperParseResponse);
		return phoneHelperParseResponse;
	}

	@Override
	public PhoneHelperFormatResponse format(final PhoneHelperFormatRequest phoneHelperFormatRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", phoneHelperFormatRequest);
		PhoneHelperFormatResponse phoneHelperFormatResponse = null;
		String url = null;
		int status = -1;

		try {
			url = AtlasWSUrlBuilder.toUrlAsString(phoneHelperFormatRequest, getClientHost());

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", maskSecrets(url));

			StopWatch chronometer = new StopWatch();
			chronometer.start();

			ClientResponse response = client.resource(url).accept("application/json")
					.get(ClientResponse.class);
			status = response.getStatus();

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);

			// JSON is requested in the Accept header, but the body is kept as a raw string and not
			// mapped.
			String result = response.getEntity(String.class);
			phoneHelperFormatResponse = new PhoneHelperFormatResponse();
			phoneHelperFormatResponse.setResult(result);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), maskSecrets(url),
					phoneHelperFormatResponse);
		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("An error occurred for {}, status={}", new Object[] { phoneHelperFormatRequest, status, e });
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling [{}]. e={}; e.message={}; Status={}", maskSecrets(url), e.getClass().getName(),
					e.getMessage(), status);
			phoneHelperFormatResponse = new PhoneHelperFormatResponse();
			// Failure is reported in the same field as a real result, as the enum name's text.
			// Callers can only tell it apart by comparing with
			// PhoneHelperResultCode.INTERNAL_ERROR.name().
			phoneHelperFormatResponse.setResult(PhoneHelperResultCode.INTERNAL_ERROR.name());
		}
		DRABEZA_SDK_LOGGER.trace("exit with ({})", phoneHelperFormatResponse);
		return phoneHelperFormatResponse;
	}

	@Override
	protected String getClientName() {
		return "atlasws";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void doPostConstruct() {
		// Jersey takes both timeouts in milliseconds. The values come from the base class's
		// retrieve methods.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());

	}

	@Override
	public String getClientHost() {
		// Read from the Configuration on every call rather than cached. Commons Configuration's
		// getString returns null for a missing key.
		return properties.getString(generatePropertyKey("url"));
	}

}
