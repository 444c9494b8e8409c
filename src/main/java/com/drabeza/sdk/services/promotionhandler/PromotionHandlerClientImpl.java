/*
 * Wraps remote promotion and coupon HTTP endpoints as blocking Java calls. Each public method
 * builds a URL from a configured host, a fixed path and fields of its request object. It sends the
 * request through one shared Jersey client, reads the body into a response type and returns it.
 * Any exception on the way is logged and turns into a null return, so callers must check for null.
 * Every method except generateCoupon reads its host from the "research.url" key and exchanges XML;
 * generateCoupon uses "generator.url", query parameters and JSON.
 */
package com.drabeza.sdk.services.promotionhandler;

import javax.ws.rs.core.MediaType;

import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.GenerateCouponResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetCouponsResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetDrawDateRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetDrawDatesResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetSerieResponse;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersRequest;
import com.drabeza.sdk.services.promotionhandler.model.GetWinnersResponse;
import com.drabeza.sdk.services.promotionhandler.model.UpdateCouponRequest;
import com.drabeza.sdk.services.promotionhandler.model.UpdateCouponResponse;
import com.drabeza.sdk.services.promotionhandler.model.UpdateSerieRequest;
import com.drabeza.sdk.services.promotionhandler.model.UpdateSerieResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang3.time.StopWatch;

/**
 * The connection settings (properties, generatePropertyKey, timeouts) and the three loggers come
 * from DrabezaClient. Every endpoint method here follows the same shape: build the URL, log it,
 * time the call, read the entity, log the result, and on failure log and fall through to return
 * null.
 */
public class PromotionHandlerClientImpl extends DrabezaClient implements PromotionHandlerClient {

	/**
	 * Shared by all endpoint methods and assigned only in doPostConstruct. Until that method has
	 * run this is null, and each request would fail with a NullPointerException that the method's
	 * own catch turns into a null result.
	 */
	private Client client;

	/**
	 * Hands the location of the configuration straight to the superclass; this class does no
	 * loading itself.
	 */
	public PromotionHandlerClientImpl(String propertiesLocation) {
		super(propertiesLocation);
	}

	/**
	 * Variant for callers that already hold a Configuration; properties is the field every method
	 * later reads the host keys from.
	 */
	public PromotionHandlerClientImpl(Configuration properties) {
		super(properties);
	}

	@Override
	protected void doPostConstruct() {
		// A single Client is built once and reused by every request, so the timeouts set just
		// below apply to all endpoints alike.
		client = Client.create();
		client.setConnectTimeout(retrieveConnectTimeout());
		client.setReadTimeout(retrieveReadTimeout());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetCouponsResponse getCoupons(GetCouponsRequest getCouponsRequest) {

		// Each method logs entry and exit at trace level on the SDK logger, while request,
		// response and timing details go to the separate requests logger.
		DRABEZA_SDK_LOGGER.trace("entry params({})", getCouponsRequest);

		// Stays null unless the whole try block succeeds, which is what makes null the failure
		// signal to the caller.
		GetCouponsResponse getCouponsResponse = null;

		// Declared outside the try so the catch block can name the URL in its error log; it is
		// still null there if the failure happens before getUrl, for example when the request
		// object itself is null.
		String url = null;

		try {

			// A fresh builder per call, so no URL state leaks between concurrent requests. The
			// three path segments are appended in the order msisdn, prize application id,
			// application id, which the server path depends on.
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			urlBuilder.setURI("/prizemanager/coupons/");
			urlBuilder.addURIParam(getCouponsRequest.getMsisdn());
			urlBuilder.addURIParam(getCouponsRequest.getPrizeAppId());
			urlBuilder.addURIParam(getCouponsRequest.getApplicationId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			// The stopwatch is never stopped, so the time logged after parsing covers both the
			// network round trip and reading the entity: a 120 ms GET followed by 5 ms of parsing
			// logs about 125.
			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Asks for XML and captures the raw ClientResponse instead of the entity directly, so
			// the response line can be logged before the body is read.
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// The status code is not inspected; the body is always read as GetCouponsResponse, and
			// if it cannot be read as that type the exception lands in the catch and the method
			// returns null.
			getCouponsResponse = response.getEntity(GetCouponsResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getCouponsResponse);

		} catch (Exception e) {
			// The exception is passed as the last argument so the logger records its stack trace,
			// in addition to the class name filled into the placeholder.
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			// A one-line summary on the requests logger, pairing the failing URL with the
			// exception type and message.
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getCouponsResponse);
		// Null here means the call failed somewhere between building the URL and parsing the body.
		return getCouponsResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetCouponsResponse getGenericUserCoupons(GetCouponsRequest getCouponsRequest) {

		DRABEZA_SDK_LOGGER.trace("entry params({})", getCouponsRequest);

		GetCouponsResponse getCouponsResponse = null;

		String url = null;

		try {

			// Same flow as getCoupons, but the user is identified by the generic user id instead
			// of the msisdn, under a different path.
			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			urlBuilder.setURI("/prizemanager/genericUserCoupons/");
			urlBuilder.addURIParam(getCouponsRequest.getGenericUserId());
			urlBuilder.addURIParam(getCouponsRequest.getPrizeAppId());
			urlBuilder.addURIParam(getCouponsRequest.getApplicationId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getCouponsResponse = response.getEntity(GetCouponsResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getCouponsResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getCouponsResponse);
		return getCouponsResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetWinnersResponse getWinners(GetWinnersRequest getWinnersRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getWinnersRequest);

		GetWinnersResponse getWinnersResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// Only the prize application id is used; any other fields on the request object do not
			// reach the server.
			urlBuilder.setURI("/prizemanager/winners/");
			urlBuilder.addURIParam(getWinnersRequest.getPrizeAppId());
			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getWinnersResponse = response.getEntity(GetWinnersResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getWinnersResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getWinnersResponse);

		return getWinnersResponse;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetWinnersResponse getGenericWinners(GetWinnersRequest getWinnersRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getWinnersRequest);

		GetWinnersResponse getWinnersResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// Same request as getWinners apart from the path segment.
			urlBuilder.setURI("/prizemanager/genericWinners/");
			urlBuilder.addURIParam(getWinnersRequest.getPrizeAppId());
			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getWinnersResponse = response.getEntity(GetWinnersResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getWinnersResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getWinnersResponse);

		return getWinnersResponse;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GenerateCouponResponse generateCoupon(GenerateCouponRequest generateCouponRequest) {

		// Differs from the other methods in host key, parameter style, media type and how the
		// result is built.
		DRABEZA_SDK_LOGGER.trace("entry params({})", generateCouponRequest);
		GenerateCouponResponse generateCouponResponse = null;

		String url = null;
		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			// Reads a separate host key from the one the other methods use, so both keys must be
			// configured for the full client to work.
			urlBuilder.setHost(properties.getString(generatePropertyKey("generator.url")));
			urlBuilder.setURI("/coupon/receiver/");
			// Values go in as named query parameters rather than path segments, ten in all, in a
			// fixed order.
			urlBuilder.addParam("prizeApplicationId", generateCouponRequest.getPrizeApplicationId());
			urlBuilder.addParam("sbsApplicationId", generateCouponRequest.getSbsApplicationId());
			urlBuilder.addParam("userId", generateCouponRequest.getUserId());
			urlBuilder.addParam("genericUserId", generateCouponRequest.getGenericUserId());
			urlBuilder.addParam("referenceId", generateCouponRequest.getReferenceId());
			urlBuilder.addParam("carrierId", generateCouponRequest.getCarrierId());
			urlBuilder.addParam("extraInfo", generateCouponRequest.getExtraInfo());
			urlBuilder.addParam("campaignId", generateCouponRequest.getCampaignId());
			urlBuilder.addParam("serieId", generateCouponRequest.getSerieId());
			urlBuilder.addParam("ruleProfile", generateCouponRequest.getRuleProfile());
			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// Requests JSON, unlike the XML used by every other method here.
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_JSON).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// The body is taken as a plain string and not bound to a type, so no entity mapping
			// happens at this step.
			String generateCouponResponseAsString = response.getEntity(String.class);

			// The response object is built locally, so on success it is never null even if the
			// status lookup yields nothing.
			generateCouponResponse = new GenerateCouponResponse();
			// Maps the returned text to a status through
			// GenerateCouponStatus.getGenerateCouponStatus; only that status is set on the
			// response.
			generateCouponResponse.setGenerateCouponsStatus(GenerateCouponResponse.GenerateCouponStatus.getGenerateCouponStatus(generateCouponResponseAsString));

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, generateCouponResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", generateCouponResponse);
		return generateCouponResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetCouponsResponse getOldCoupons(GetCouponsRequest getCouponsRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getCouponsRequest);
		GetCouponsResponse getCouponsResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// Same parameters and order as getCoupons, sent to the old-coupons path.
			urlBuilder.setURI("/prizemanager/oldCoupons/");
			urlBuilder.addURIParam(getCouponsRequest.getMsisdn());
			urlBuilder.addURIParam(getCouponsRequest.getPrizeAppId());
			urlBuilder.addURIParam(getCouponsRequest.getApplicationId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getCouponsResponse = response.getEntity(GetCouponsResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getCouponsResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getCouponsResponse);
		return getCouponsResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetCouponsResponse getCurrentCoupons(GetCouponsRequest getCouponsRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getCouponsRequest);
		GetCouponsResponse getCouponsResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// Same parameters and order as getCoupons, sent to the current-coupons path.
			urlBuilder.setURI("/prizemanager/currentCoupons/");
			urlBuilder.addURIParam(getCouponsRequest.getMsisdn());
			urlBuilder.addURIParam(getCouponsRequest.getPrizeAppId());
			urlBuilder.addURIParam(getCouponsRequest.getApplicationId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getCouponsResponse = response.getEntity(GetCouponsResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getCouponsResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getCouponsResponse);
		return getCouponsResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetSerieResponse getSerie(GetSerieRequest getSerieRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getSerieRequest);
		GetSerieResponse getSerieResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			urlBuilder.setURI("/prizemanager/serie/");
			// The serie id is the only path segment.
			urlBuilder.addURIParam(getSerieRequest.getSerieId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();

			// Holding the WebResource in a local is only a split of the chained call used
			// elsewhere and changes nothing about the request.
			WebResource webResource = client.resource(url);
			ClientResponse response = webResource.accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			getSerieResponse = response.getEntity(GetSerieResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getSerieResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getSerieResponse);
		return getSerieResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UpdateSerieResponse updateSerie(UpdateSerieRequest updateSerieRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", updateSerieRequest);

		UpdateSerieResponse updateSerieResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// No path parameters are added; which serie is affected is carried only in the request
			// body sent below.
			urlBuilder.setURI("/prizemanager/serie/");

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();

			WebResource webResource = client.resource(url);
			// The only PUT here: the request object is serialized as XML for the body, and the
			// reply is read as UpdateSerieResponse.
			ClientResponse response = webResource.type(MediaType.APPLICATION_XML).accept(MediaType.APPLICATION_XML).put(ClientResponse.class, updateSerieRequest);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			updateSerieResponse = response.getEntity(UpdateSerieResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, updateSerieResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", updateSerieResponse);

		return updateSerieResponse;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UpdateCouponResponse updateCoupon(UpdateCouponRequest updateCouponRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", updateCouponRequest);
		UpdateCouponResponse updateCouponResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// Five path segments in the order prize application id, serie id, coupon number, user
			// id, status; the update is expressed entirely through the URL.
			urlBuilder.setURI("/prizemanager/updateCouponStatus/");
			urlBuilder.addURIParam(updateCouponRequest.getPrizeApplicationId());
			urlBuilder.addURIParam(updateCouponRequest.getSerieId());
			urlBuilder.addURIParam(updateCouponRequest.getCouponNumber());
			urlBuilder.addURIParam(updateCouponRequest.getUserId());
			urlBuilder.addURIParam(updateCouponRequest.getStatus());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			// Sent as a GET with no body, even though it changes coupon state, so everything the
			// server needs must already be in the path.
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			updateCouponResponse = response.getEntity(UpdateCouponResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, updateCouponResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", updateCouponResponse);

		return updateCouponResponse;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GetDrawDatesResponse getDrawDates(GetDrawDateRequest getDrawDateRequest) {
		DRABEZA_SDK_LOGGER.trace("entry params({})", getDrawDateRequest);
		GetDrawDatesResponse getDrawDatesResponse = null;

		String url = null;

		try {

			UrlBuilder urlBuilder = new UrlBuilder();
			urlBuilder.setHost(properties.getString(generatePropertyKey("research.url")));
			// The prize application id is the only input from the request.
			urlBuilder.setURI("/prizemanager/nextDrawDates/");
			urlBuilder.addURIParam(getDrawDateRequest.getPrizeAppId());

			url = urlBuilder.getUrl();

			REQUESTS_PERFORMED_LOGGER.info("Requesting {}", url);

			StopWatch chronometer = new StopWatch();
			chronometer.start();
			ClientResponse response = client.resource(url).accept(MediaType.APPLICATION_XML).get(ClientResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response information: {}", response);
			// As elsewhere, a body that cannot be read as GetDrawDatesResponse ends in the catch
			// and a null result.
			getDrawDatesResponse = response.getEntity(GetDrawDatesResponse.class);

			REQUESTS_PERFORMED_LOGGER.info("Response in ({} milliseconds) of {}: {}", chronometer.getTime(), url, getDrawDatesResponse);

		} catch (Exception e) {
			EXCEPTIONS_LOGGER.error("catching e={}", e.getClass().getName(), e);
			REQUESTS_PERFORMED_LOGGER.error("Error occured when calling {}. e={}; e.message={}", url, e.getClass().getName(), e.getMessage());
		}

		DRABEZA_SDK_LOGGER.trace("exit with ({})", getDrawDatesResponse);
		return getDrawDatesResponse;
	}

	/**
	 * Returns the fixed name "promotionhandler", which the superclass can use to identify this
	 * client, for example when forming property keys through generatePropertyKey.
	 */
	@Override
	protected String getClientName() {
		return "promotionhandler";
	}

}
