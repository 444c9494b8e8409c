/*
 * Sends bundle subscription operations to the Apolo service over HTTP: creating master and child
 * subscriptions, upgrading and downgrading a package, and cancelling a child. Each method reads
 * the host from the "apolo.url" property, appends a path under BASE_URI and copies the request
 * object's fields into query parameters. It then hands everything to HttpUtils.doGet with the
 * shared Jersey client, the expected response class and an XML Accept type. Every operation,
 * including create, upgrade and cancel, is sent as an HTTP GET. The Jersey client is created with
 * its timeouts in doPostConstruct, which the superclass constructor calls, so it exists before any
 * operation can run.
 */
package com.drabeza.sdk.services.apolo;

import com.drabeza.sdk.exceptions.ProcessOperationException;
import com.drabeza.sdk.services.DrabezaClient;
import com.drabeza.sdk.services.apolo.model.CancelChildSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CancelChildSubscriptionResponse;
import com.drabeza.sdk.services.apolo.model.CreateChildSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CreateChildSubscriptionResponse;
import com.drabeza.sdk.services.apolo.model.CreateMasterSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CreateMasterSubscriptionResponse;
import com.drabeza.sdk.services.apolo.model.DowngradePackageRequest;
import com.drabeza.sdk.services.apolo.model.DowngradePackageResponse;
import com.drabeza.sdk.services.apolo.model.UpgradePackageRequest;
import com.drabeza.sdk.services.apolo.model.UpgradePackageResponse;
import com.drabeza.sdk.util.UrlBuilder;
import com.drabeza.sdk.util.http.HttpRequest;
import com.drabeza.sdk.util.http.HttpUtils;
import com.sun.jersey.api.client.Client;

import javax.ws.rs.core.MediaType;

import org.apache.commons.configuration.Configuration;

public class ApoloBundleSubscriptionClientImpl extends DrabezaClient implements ApoloBundleSubscriptionClient {

	/**
	 * Created once per instance in doPostConstruct and reused for every call. It has no
	 * initializer because one would run after the superclass constructor and reset the value to
	 * null.
	 */
	private Client client;
	/**
	 * Accept types sent with every request; only XML is requested.
	 */
	private MediaType[] mediaTypes = {MediaType.APPLICATION_XML_TYPE};
	/**
	 * Path prefix for every operation; for example, upgrade calls "/apolo/api/meuidolo/upgrade" on
	 * the configured host.
	 */
	private static final String BASE_URI = "/apolo/api/meuidolo";

	public ApoloBundleSubscriptionClientImpl(Configuration properties) {
		super(properties);
	}

	/**
	 * The host is read from configuration on each call rather than stored at construction. This
	 * call sends promotionDays, cancelAfterPromotion and chargeId in addition to the identifying,
	 * origin, ad and author fields.
	 */
	@Override
	public CreateMasterSubscriptionResponse createMasterSubscription(CreateMasterSubscriptionRequest createMasterSubscriptionRequest) throws ProcessOperationException {
		return HttpUtils.doGet(
				client,
				CreateMasterSubscriptionResponse.class, 
				HttpRequest.createHttpRequest(
						UrlBuilder.urlBuilder()
						.withHost(properties.getString(generatePropertyKey("url")))
						.withURI(BASE_URI + "/createWithCharge")
						.addParam("applicationId", createMasterSubscriptionRequest.getApplicationId())
						.addParam("carrierId", createMasterSubscriptionRequest.getCarrierId())
						.addParam("phone", createMasterSubscriptionRequest.getPhone())
						.addParam("originId", createMasterSubscriptionRequest.getOriginId())
						.addParam("adPartner", createMasterSubscriptionRequest.getAdPartner())
						.addParam("adDetail", createMasterSubscriptionRequest.getAdDetail())
						.addParam("extraInfo", createMasterSubscriptionRequest.getExtraInfo())
						.addParam("authorId", createMasterSubscriptionRequest.getAuthorId())
						.addParam("promotionDays", createMasterSubscriptionRequest.getPromotionDays())
						.addParam("cancelAfterPromotion", createMasterSubscriptionRequest.getCancelAfterPromotion())
						.addParam("silent", createMasterSubscriptionRequest.getSilent())
						.addParam("chargeId", createMasterSubscriptionRequest.getChargeId())
						.build()
				).acceptMediaTypes(
						mediaTypes
				)
		);
	}

	/**
	 * Uses the same "/createWithCharge" path as createMasterSubscription. Only the parameter set
	 * differs: this call adds referenceId and omits promotionDays, cancelAfterPromotion and
	 * chargeId.
	 */
	@Override
	public CreateChildSubscriptionResponse createChildSubscription(CreateChildSubscriptionRequest createChildSubscriptionRequest) throws ProcessOperationException {
		return HttpUtils.doGet(
				client,
				CreateChildSubscriptionResponse.class,
				HttpRequest.createHttpRequest(
						UrlBuilder.urlBuilder()
						.withHost(properties.getString(generatePropertyKey("url")))
						.withURI(BASE_URI + "/createWithCharge")
						.addParam("applicationId", createChildSubscriptionRequest.getApplicationId())
						.addParam("carrierId", createChildSubscriptionRequest.getCarrierId())
						.addParam("phone", createChildSubscriptionRequest.getPhone())
						.addParam("referenceId", createChildSubscriptionRequest.getReferenceId())
						.addParam("originId", createChildSubscriptionRequest.getOriginId())
						.addParam("adPartner", createChildSubscriptionRequest.getAdPartner())
						.addParam("adDetail", createChildSubscriptionRequest.getAdDetail())
						.addParam("extraInfo", createChildSubscriptionRequest.getExtraInfo())
						.addParam("authorId", createChildSubscriptionRequest.getAuthorId())
						.addParam("silent", createChildSubscriptionRequest.getSilent())
						.build()
				).acceptMediaTypes(
						mediaTypes
				)
		);
	}

	/**
	 * Sends to "/upgrade" with the same origin, ad and author fields as a master creation, plus
	 * chargeId, but without the promotion settings.
	 */
	@Override
	public UpgradePackageResponse upgradePackage(UpgradePackageRequest upgradePackageRequest) throws ProcessOperationException {
		return HttpUtils.doGet(
				client, 
				UpgradePackageResponse.class, 
				HttpRequest.createHttpRequest(
						UrlBuilder.urlBuilder()
						.withHost(properties.getString(generatePropertyKey("url")))
						.withURI(BASE_URI + "/upgrade")
						.addParam("applicationId", upgradePackageRequest.getApplicationId())
						.addParam("carrierId", upgradePackageRequest.getCarrierId())
						.addParam("phone", upgradePackageRequest.getPhone())
						.addParam("originId", upgradePackageRequest.getOriginId())
						.addParam("adPartner", upgradePackageRequest.getAdPartner())
						.addParam("adDetail", upgradePackageRequest.getAdDetail())
						.addParam("extraInfo", upgradePackageRequest.getExtraInfo())
						.addParam("authorId", upgradePackageRequest.getAuthorId())
						.addParam("silent", upgradePackageRequest.getSilent())
						.addParam("chargeId", upgradePackageRequest.getChargeId())
						.build()
				).acceptMediaTypes(
						mediaTypes
				)
		);
	}

	/**
	 * The smallest parameter set of these operations: application, carrier and phone, plus silent
	 * and chargeId, with no origin, ad or author data.
	 */
	@Override
	public DowngradePackageResponse downgradePackage(DowngradePackageRequest downgradePackageRequest) throws ProcessOperationException {
		return HttpUtils.doGet(
				client,
				DowngradePackageResponse.class,
				HttpRequest.createHttpRequest(
						UrlBuilder.urlBuilder()
						.withHost(properties.getString(generatePropertyKey("url")))
						.withURI(BASE_URI + "/downgrade")
						.addParam("applicationId", downgradePackageRequest.getApplicationId())
						.addParam("carrierId", downgradePackageRequest.getCarrierId())
						.addParam("phone", downgradePackageRequest.getPhone())
						.addParam("silent", downgradePackageRequest.getSilent())
						.addParam("chargeId", downgradePackageRequest.getChargeId())
						.build()
				).acceptMediaTypes(
						mediaTypes
				)
		);
	}

	/**
	 * Targets "/cancelChannel" and is the only operation here that sends statusId. Like child
	 * creation, it also sends referenceId.
	 */
	@Override
	public CancelChildSubscriptionResponse cancelChildSubscription(CancelChildSubscriptionRequest cancelChildSubscriptionRequest) throws ProcessOperationException {
		return HttpUtils.doGet(
				client,
				CancelChildSubscriptionResponse.class,
				HttpRequest.createHttpRequest(
						UrlBuilder.urlBuilder()
						.withHost(properties.getString(generatePropertyKey("url")))
						.withURI(BASE_URI + "/cancelChannel")
						.addParam("applicationId", cancelChildSubscriptionRequest.getApplicationId())
						.addParam("carrierId", cancelChildSubscriptionRequest.getCarrierId())
						.addParam("phone", cancelChildSubscriptionRequest.getPhone())
						.addParam("referenceId", cancelChildSubscriptionRequest.getReferenceId())
						.addParam("originId", cancelChildSubscriptionRequest.getOriginId())
						.addParam("authorId", cancelChildSubscriptionRequest.getAuthorId())
						.addParam("statusId", cancelChildSubscriptionRequest.getStatusId())
						.addParam("silent", cancelChildSubscriptionRequest.getSilent())
						.build()
				).acceptMediaTypes(
						mediaTypes
				)
		);
	}

	/**
	 * Prefix for every key this client reads: apolo.url, apolo.connecttimeout, apolo.readtimeout
	 * and the fallback apolo.timeout.
	 */
	@Override
	protected String getClientName() {
		return "apolo";
	}

	/**
	 * Runs from the DrabezaClient constructor, so the timeouts are checked at construction. If
	 * neither the specific keys nor apolo.timeout is set, an IllegalArgumentException escapes and
	 * the client is never built.
	 */
	@Override
	protected void doPostConstruct() {
		this.client = Client.create();
		// The retrieve methods already return milliseconds, the unit that Jersey's
		// setConnectTimeout and setReadTimeout expect.
		this.client.setConnectTimeout(retrieveConnectTimeout());
		this.client.setReadTimeout(retrieveReadTimeout());
	}

}
