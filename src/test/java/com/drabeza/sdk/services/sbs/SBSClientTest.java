/*
 * Checks the SBS client through its three parts: the subscription client (create, check, profile,
 * cancel, modify, migrate, credit and sequential index), the billing client (bill, credit check
 * and auth codes) and the information client (application and charge catalogue). One SBSClient is
 * built before all tests and shared. Tests that create subscriptions use their own phone number,
 * so counts and lookups are not affected by other tests. The remaining tests share PHONE and
 * assert values the service returns for it, such as the credit totals 50 and 30 and the index step
 * from 2 to 4.
 */
package com.drabeza.sdk.services.sbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drabeza.sdk.StandInBase;
import com.drabeza.sdk.services.sbs.model.AddSequentialIndexRequest;
import com.drabeza.sdk.services.sbs.model.AddSequentialIndexResponse;
import com.drabeza.sdk.services.sbs.model.AuthRequest;
import com.drabeza.sdk.services.sbs.model.AuthResponse;
import com.drabeza.sdk.services.sbs.model.BillRequest;
import com.drabeza.sdk.services.sbs.model.BillResponse;
import com.drabeza.sdk.services.sbs.model.CancelRequest;
import com.drabeza.sdk.services.sbs.model.CheckAuthRequest;
import com.drabeza.sdk.services.sbs.model.CheckAuthResponse;
import com.drabeza.sdk.services.sbs.model.CheckRequest;
import com.drabeza.sdk.services.sbs.model.CheckResponse;
import com.drabeza.sdk.services.sbs.model.CreateRequest;
import com.drabeza.sdk.services.sbs.model.CreateResponse;
import com.drabeza.sdk.services.sbs.model.CreditCheckRequest;
import com.drabeza.sdk.services.sbs.model.CreditCheckResponse;
import com.drabeza.sdk.services.sbs.model.ListChargesRequest;
import com.drabeza.sdk.services.sbs.model.ListChargesResponse;
import com.drabeza.sdk.services.sbs.model.MigrateSubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.ModifyCreditRequest;
import com.drabeza.sdk.services.sbs.model.ModifySubscriptionRequest;
import com.drabeza.sdk.services.sbs.model.ProfileRequest;
import com.drabeza.sdk.services.sbs.model.SBSApplication;
import com.drabeza.sdk.services.sbs.model.Subscription;
import com.drabeza.sdk.services.sbs.model.enums.AuthType;
import com.drabeza.sdk.services.sbs.model.enums.Author;
import com.drabeza.sdk.services.sbs.model.enums.Currency;
import com.drabeza.sdk.services.sbs.model.enums.Origin;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionResult;
import com.drabeza.sdk.services.sbs.model.enums.SubscriptionStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SBSClientTest extends StandInBase {

	private static final String PHONE = "5511987654321";

	private static SBSClient sbs;

	@BeforeClass
	public static void buildClient() {
		sbs = sdk.getSBS();
	}

	/**
	 * Sends ids 1 and 100. check passes 100 to its constructor and sets carrier id 1, so the
	 * subscriptions made here are the ones check finds.
	 */
	private CreateResponse create(String phone, String referenceId) {
		CreateRequest request = new CreateRequest(phone, 1L, 100L, Origin.SMS, Author.USER);
		request.setReferenceId(referenceId);
		return sbs.getSubscriptionClient().create(request);
	}

	private CheckResponse check(String phone, String referenceId) {
		CheckRequest request = new CheckRequest(phone, 100L);
		request.setCarrierId(1L);
		request.setReferenceId(referenceId);
		return sbs.getSubscriptionClient().check(request);
	}

	@Test
	public void subscribe() {
		CreateResponse response = create("5511900000001", "REF-A");
		assertFalse(response.isError());
		assertEquals(SubscriptionResult.SUBSCRIPTION_CREATED, response.getSubscriptionResult());
		assertEquals("5511900000001", response.getSubscription().getPhone());
		assertEquals("REF-A", response.getSubscription().getReferenceId());
		assertEquals(Origin.SMS, response.getSubscription().getOrigin());
	}

	@Test
	public void looksUpASubscription() {
		String id = create("5511900000002", "REF-A").getSubscription().getId();
		CheckResponse response = check("5511900000002", "REF-A");
		assertFalse(response.isError());
		assertEquals(id, response.getSubscription().getId());
		// The same phone with another reference id is not found, so the lookup is keyed on the
		// reference too.
		assertTrue(check("5511900000002", "REF-X").isError());
	}

	@Test
	public void profile() {
		create("5511900000003", "REF-A");
		create("5511900000003", "REF-B");
		// The same phone subscribed under two references yields two subscriptions in its profile.
		List<Subscription> subscriptions = sbs.getSubscriptionClient().profile(new ProfileRequest("5511900000003"))
				.getSubscriptions();
		assertEquals(2, subscriptions.size());
		assertEquals("5511900000003", subscriptions.get(1).getPhone());
	}

	@Test
	public void cancel() {
		// The status passed on cancel is the one stored: the returned subscription carries it and
		// is no longer enabled.
		CancelRequest request = new CancelRequest(PHONE, Author.USER, Origin.SMS, SubscriptionStatus.CANCELLED_BY_BLACKLIST);
		Subscription subscription = sbs.getSubscriptionClient().cancel(request).getSubscription();
		assertEquals(SubscriptionStatus.CANCELLED_BY_BLACKLIST, subscription.getStatus());
		assertEquals(request.getStatus(), subscription.getStatus());
		assertFalse(subscription.getEnabled());
	}

	@Test
	public void editsAttributes() throws Exception {
		// The pattern is parsed in the JVM's default time zone. That does not matter here, because
		// the assertion compares the same Date instant that was sent.
		Date timeout = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-01-01 12:00:00");
		ModifySubscriptionRequest request = new ModifySubscriptionRequest(PHONE, 100L, 1L, Origin.WEB);
		// After setStatusId(12), the request's own getStatus() must match the PENDING_CONFIRMATION
		// status that comes back.
		request.setStatusId(12L);
		request.setTimeoutDate(timeout);
		request.setExtraInfo("x y");
		request.setCancelAfterPromotion(true);
		Subscription subscription = sbs.getSubscriptionClient().modifySubscription(request).getSubscription();
		assertEquals(SubscriptionStatus.PENDING_CONFIRMATION, subscription.getStatus());
		assertEquals(request.getStatus(), subscription.getStatus());
		assertEquals(timeout, subscription.getTimeoutDate());
		assertEquals("x y", subscription.getExtraInfo());
		assertTrue(subscription.getCancelAfterPromotion());
	}

	@Test
	public void migratesReference() {
		create("5511900000006", "REF-A");
		// Moves the subscription of 5511900000006 from reference REF-A to REF-B.
		MigrateSubscriptionRequest request = new MigrateSubscriptionRequest("5511900000006", 100L, 1L, "REF-A", "REF-B");
		assertFalse(sbs.getSubscriptionClient().migrateSubscription(request).isError());
		assertFalse(check("5511900000006", "REF-B").isError());
		assertTrue(check("5511900000006", "REF-A").isError());
		// A second identical migration fails, because no subscription is left under REF-A.
		assertTrue(sbs.getSubscriptionClient().migrateSubscription(request).isError());
	}

	@Test
	public void adjustsCredit() {
		SubscriptionClient client = sbs.getSubscriptionClient();
		// Credit changes add up per phone: +50 gives 50, then -20 gives 30. This assumes PHONE
		// starts at zero credit.
		assertEquals(50L, client.modifyCredit(new ModifyCreditRequest(PHONE, 100L, 1L, 50L, Author.USER)).getTotalCredits().longValue());
		assertEquals(30L, client.modifyCredit(new ModifyCreditRequest(PHONE, 100L, 1L, -20L, Author.USER)).getTotalCredits().longValue());
	}

	@Test
	public void advancesSequentialIndex() {
		SubscriptionClient client = sbs.getSubscriptionClient();
		// This first call's result is ignored. It moves the index to 2, so the second call reports
		// previous 2 and current 4.
		client.addSequentialIndex(new AddSequentialIndexRequest(PHONE, "S1", 2));
		AddSequentialIndexResponse response = client.addSequentialIndex(new AddSequentialIndexRequest(PHONE, "S1", 2));
		assertFalse(response.isError());
		assertEquals(2, response.getPreviousIndex().intValue());
		assertEquals(4, response.getCurrentIndex().intValue());
	}

	@Test
	public void charges() {
		BillResponse response = sbs.getBillingClient().bill(new BillRequest(PHONE, 1L, 100L, Origin.SMS, "CHG_WEEKLY", Currency.BRL));
		assertFalse(response.isError());
		// Billing itself reports no error even when the credit is not sufficient. The charge name
		// and subscription are still returned.
		assertFalse(response.getSufficientCredit());
		assertEquals("CHG_WEEKLY", response.getSubscriptionCharge());
		assertEquals(PHONE, response.getSubscription().getPhone());
	}

	@Test
	public void checksAffordability() {
		CreditCheckResponse response = sbs.getBillingClient().creditCheck(new CreditCheckRequest(PHONE, 100L, 1L, "CHG_WEEKLY"));
		assertEquals(Boolean.FALSE, response.getSufficientCredit());
		assertEquals("CHG_WEEKLY", response.getReturnedCode());
	}

	@Test
	public void authorizationCode() {
		BillingClient billing = sbs.getBillingClient();
		AuthResponse auth = billing.auth(new AuthRequest(PHONE, 100L, 1L, AuthType.PIN));
		assertEquals("DF_AUTH_CHARGE_UNIT", auth.getChargeUnitName());
		// The transaction id is the phone followed by "-100", as seen in the assertion.
		assertEquals(PHONE + "-100", auth.getTransactionIdAuth());
		CheckAuthResponse check = billing.checkAuth(
				new CheckAuthRequest(PHONE, 100L, 1L, auth.getTransactionIdAuth(), auth.getAuthCode(), AuthType.PIN));
		assertEquals(PHONE + "-100", check.getTransactionIdAuth());
		assertEquals("4321", check.getAuthCode());
		// The performed URL must name the check-auth charge unit, which differs from the
		// DF_AUTH_CHARGE_UNIT returned by auth.
		assertTrue(check.getRequestPerformedUrl().contains("charge=DF_CHECK_AUTH_CHARGE_UNIT"));
	}

	@Test
	public void catalogue() throws Exception {
		InformationClient information = sbs.getInformationClient();
		// With no filter, two applications come back. Filtering by 200 leaves one, whose id is
		// 200.
		assertEquals(2, information.listApplications().getApplications().size());
		List<SBSApplication> applications = information.listApplications(200L).getApplications();
		assertEquals(1, applications.size());
		assertEquals(200L, applications.get(0).getId().longValue());
		ListChargesResponse charges = information.listCharges(new ListChargesRequest(100L, 1L));
		assertEquals(1, charges.getCharges().size());
		assertEquals("CHG_WEEKLY", charges.getCharges().get(0).getChargeUnitName());
	}
}
