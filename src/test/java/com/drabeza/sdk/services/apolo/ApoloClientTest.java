/*
 * Exercises the Apolo client and its bundle subscription client against the local HTTP server and
 * shared sdk that the base class sets up once. Each test sends requests built with the fluent
 * with-methods for application 10, carrier 1 and one fixed phone, then checks statuses and the
 * subscription fields returned. Server state persists across tests, so a test that depends on an
 * earlier call, such as a child under a master or a second cancel, creates what it needs itself
 * first.
 */
package com.drabeza.sdk.services.apolo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.apolo.model.CancelChildSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CreateChildSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CreateChildSubscriptionResponse;
import com.drabeza.sdk.services.apolo.model.CreateMasterSubscriptionRequest;
import com.drabeza.sdk.services.apolo.model.CreateMasterSubscriptionResponse;
import com.drabeza.sdk.services.apolo.model.CreateRequest;
import com.drabeza.sdk.services.apolo.model.CreateResponse;
import com.drabeza.sdk.services.apolo.model.DowngradePackageRequest;
import com.drabeza.sdk.services.apolo.model.ResponseStatus;
import com.drabeza.sdk.services.apolo.model.UpgradePackageRequest;
import com.drabeza.sdk.services.apolo.model.UpgradePackageResponse;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionResult;

import org.junit.Test;

public class ApoloClientTest extends StandInBase {

	private static final String PHONE = "5511999990000";

	/**
	 * Sends a master subscription with charge 900 and cancel-after-promotion set; callers check
	 * those values come back or use its id as a child's reference.
	 */
	private static CreateMasterSubscriptionResponse master(ApoloBundleSubscriptionClient bundle) throws Exception {
		return bundle.createMasterSubscription(new CreateMasterSubscriptionRequest().withApplicationId(10).withCarrierId(1)
				.withPhone(PHONE).withChargeId(900L).withCancelAfterPromotion(true));
	}

	/**
	 * Child request with only ids, phone and the reference it belongs under; no charge id is set,
	 * and createsABundleChild expects the returned one to stay null.
	 */
	private static CreateChildSubscriptionRequest child(String referenceId) {
		return new CreateChildSubscriptionRequest().withApplicationId(10).withCarrierId(1).withPhone(PHONE).withReferenceId(referenceId);
	}

	@Test
	public void createsASubscription() {
		ApoloClient apolo = sdk.getApolo();
		CreateResponse response = apolo.create(new CreateRequest().withApplicationId(10).withPhone(PHONE).withCarrierId(1)
				.withAdDetail("banner top"));
		assertEquals(ResponseStatus.OK, response.getStatus());
		assertFalse(response.isError());
		assertEquals(PHONE, response.getSubscription().getPhone());
		assertEquals(Long.valueOf(10), response.getSubscription().getApplicationId());
		assertEquals("banner top", response.getSubscription().getAdDetail());

		// Omitting the phone makes the service answer PARAMETER_ERROR rather than throwing, and
		// isError reports it.
		CreateResponse missing = apolo.create(new CreateRequest().withApplicationId(10).withCarrierId(1));
		assertEquals(ResponseStatus.PARAMETER_ERROR, missing.getStatus());
		assertTrue(missing.isError());
		// The client's host is exactly the apolo.url configuration value.
		assertEquals(config.getString("apolo.url"), apolo.getClientHost());
	}

	@Test
	public void createsABundleMaster() throws Exception {
		CreateMasterSubscriptionResponse response = master(sdk.getApolo().bundleSubscriptionClient());
		assertEquals(Long.valueOf(900), response.getSubscription().getChargeId());
		assertEquals(Boolean.TRUE, response.getSubscription().getCancelAfterPromotion());
		assertEquals(SubscriptionResult.SUBSCRIPTION_CREATED, response.getSubscriptionResult());
	}

	@Test
	public void createsABundleChild() throws Exception {
		ApoloBundleSubscriptionClient bundle = sdk.getApolo().bundleSubscriptionClient();
		// The master's generated id becomes the child's reference id, so the master must exist
		// first.
		String masterId = master(bundle).getSubscription().getId();
		CreateChildSubscriptionResponse response = bundle.createChildSubscription(child(masterId));
		assertEquals(masterId, response.getSubscription().getReferenceId());
		assertNull(response.getSubscription().getChargeId());
	}

	@Test
	public void changesPackage() throws Exception {
		ApoloBundleSubscriptionClient bundle = sdk.getApolo().bundleSubscriptionClient();
		UpgradePackageResponse upgraded = bundle.upgradePackage(new UpgradePackageRequest().withApplicationId(10).withCarrierId(1)
				.withPhone(PHONE).withChargeId(901L));
		assertEquals(Long.valueOf(901), upgraded.getSubscription().getChargeId());
		// An upgrade returns the new charge 901 but no subscription result, unlike master
		// creation, which returns SUBSCRIPTION_CREATED.
		assertNull(upgraded.getSubscriptionResult());
		assertEquals(Long.valueOf(900), bundle.downgradePackage(new DowngradePackageRequest().withApplicationId(10).withCarrierId(1)
				.withPhone(PHONE).withChargeId(900L)).getSubscription().getChargeId());
	}

	@Test
	public void cancelsAChild() throws Exception {
		ApoloBundleSubscriptionClient bundle = sdk.getApolo().bundleSubscriptionClient();
		// Creates the child first so the first cancel below finds it.
		bundle.createChildSubscription(child("CH-5"));
		CancelChildSubscriptionRequest cancel = new CancelChildSubscriptionRequest().withApplicationId(10).withCarrierId(1)
				.withPhone(PHONE).withReferenceId("CH-5");
		assertEquals(ResponseStatus.OK, bundle.cancelChildSubscription(cancel).getStatus());
		// The identical cancel sent again gets ERROR because the first call already removed the
		// child, so this order must be kept.
		assertEquals(ResponseStatus.ERROR, bundle.cancelChildSubscription(cancel).getStatus());
	}
}
