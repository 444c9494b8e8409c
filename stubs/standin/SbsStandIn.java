// Stand-in for SBS, the remote subscription, billing and information service: answers its GET calls
// in XML from the query's own values, keeping created subscriptions, credits and indexes in memory.
package standin;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class SbsStandIn implements StandIn.Service {

	private static final String[] ORIGINS = { "WEB", "WAP", "SMS", "SIMCARD", "TV", "SYSTEM", "MMS", "VIDEO_PORTAL",
			"EXTERNAL_PARTNER", "UNKNOWN_ORIGIN", "GADGET", "URA", "USSD", "WIB", "LIVE_SCREEN", "APP", "SATPUSH", "IVR",
			"MERCHAND", "BROADCAST", "SMARTMESSAGE", "BROAD_WIB", "BROAD_SMS", "BOT" };
	// SubscriptionStatus names in the order of their ids (not of their declaration)
	private static final String[] STATUSES = { "ACTIVE", "RENEW_CANCELLED", "WAITING_RENEW", "CANCELLED_BY_USER",
			"CANCELLED_BY_LIFECYCLE", "CANCELLED_BY_SYSTEM", "CANCELLED_BY_CRM", "CANCELLED_BY_INACTIVE",
			"CANCELLED_BY_PORTABILITY", "CANCELLED_BY_CARRIER", "CANCELLED_BY_PROMOTION_END", "PARTICIPATING_IN_PROMOTION",
			"PENDING_CONFIRMATION", "PENDING_CONFIRMED", "PENDING_NOT_CONFIRMED", "CANCELLED_BY_BLACKLIST" };
	private static final String[][] APPS = { { "100", "A" }, { "200", "B" } };
	private static final String[][] CHARGES = { { "100", "1", "CHG_WEEKLY" }, { "200", "1", "CHG_DAILY" } };

	private final Map<String, Map<String, String>> subscriptions = new LinkedHashMap<String, Map<String, String>>();
	private final Map<String, Long> credits = new HashMap<String, Long>();
	private final Map<String, Integer> indexes = new HashMap<String, Integer>();
	private int ids;

	public synchronized void handle(StandIn.Call call) throws IOException {
		String p = call.path;
		String phone = call.param("phone");
		String app = call.param("applicationId");
		String carrier = call.param("carrierId");
		String ref = call.param("referenceId");
		String key = phone + "|" + app + "|" + carrier;
		if (p.equals("/subscription/create/")) {
			Map<String, String> s = new LinkedHashMap<String, String>();
			s.put("id", String.valueOf(++ids));
			s.put("phone", phone);
			s.put("applicationId", app);
			s.put("carrierId", carrier);
			s.put("referenceId", ref);
			s.put("origin", ORIGINS[Integer.parseInt(call.param("originId"))]);
			subscriptions.put(key + "|" + ref, s);
			call.xml(subscription(new StandIn.Xml("createResponse").add("subscriptionResult", "SUBSCRIPTION_CREATED"), s).toString());
		} else if (p.equals("/subscription/check/")) {
			Map<String, String> s = subscriptions.get(key + "|" + ref);
			call.xml(s == null ? error("checkResponse") : subscription(new StandIn.Xml("checkResponse"), s).toString());
		} else if (p.equals("/subscription/profile/")) {
			StandIn.Xml xml = new StandIn.Xml("profileResponse").open("subscriptions");
			for (Map<String, String> s : subscriptions.values()) {
				if (s.get("phone").equals(phone) && matches(s, "applicationId", app) && matches(s, "carrierId", carrier)
						&& matches(s, "referenceId", ref)) {
					subscription(xml, s);
				}
			}
			call.xml(xml.toString());
		} else if (p.equals("/subscription/cancel/")) {
			call.xml(new StandIn.Xml("cancelResponse").open("subscription").add("phone", phone).add("enabled", false)
					.add("status", status(call)).add("applicationId", app).toString());
		} else if (p.equals("/subscription/modifySubscription/")) {
			String cancelAfterPromotion = call.param("cancelAfterPromotion");
			call.xml(new StandIn.Xml("modifySubscriptionResponse").open("subscription").add("phone", phone)
					.add("status", status(call)).add("timeoutDate", date(call.param("timeoutDate")))
					.add("extraInfo", call.param("extraInfo"))
					.add("cancelAfterPromotion", cancelAfterPromotion == null ? null : "1".equals(cancelAfterPromotion))
					.toString());
		} else if (p.equals("/subscription/migrate/")) {
			Map<String, String> s = subscriptions.remove(key + "|" + call.param("oldReferenceId"));
			if (s == null) {
				call.xml(error("migrateSubscriptionResponse"));
				return;
			}
			s.put("referenceId", call.param("newReferenceId"));
			subscriptions.put(key + "|" + call.param("newReferenceId"), s);
			call.xml(new StandIn.Xml("migrateSubscriptionResponse").toString());
		} else if (p.equals("/subscription/modifyCredit/")) {
			Long total = (credits.containsKey(key) ? credits.get(key) : 0L) + Long.parseLong(call.param("credits"));
			credits.put(key, total);
			call.xml(new StandIn.Xml("modifyCreditResponse").add("totalCredits", total).toString());
		} else if (p.equals("/subscription/addSequentialIndex/")) {
			String subscriptionKey = call.param("subscriptionKey");
			if (subscriptionKey != null && !subscriptionKey.contains("|")) {
				call.xml(error("addSequentialIndexResponse"));
				return;
			}
			String indexKey = subscriptionKey != null ? subscriptionKey : key + "|" + ref;
			int previous = indexes.containsKey(indexKey) ? indexes.get(indexKey) : 0;
			int value = Integer.parseInt(call.param("value"));
			indexes.put(indexKey, previous + value);
			call.xml(new StandIn.Xml("addSequentialIndexResponse").add("valueAdded", value).add("previousIndex", previous)
					.add("currentIndex", previous + value).toString());
		} else if (p.equals("/billing/bill/")) {
			call.xml(new StandIn.Xml("billingResponse").add("sufficientCredit", false)
					.add("subscriptionCharge", call.param("charge")).open("subscription").add("phone", phone)
					.add("applicationId", app).add("carrierId", carrier).add("referenceId", ref).toString());
		} else if (p.equals("/billing/creditCheck/")) {
			call.xml(new StandIn.Xml("creditCheckResponse").add("sufficientCredit", false)
					.add("returnedCode", call.param("charge")).toString());
		} else if (p.equals("/billing/auth/")) {
			call.xml(new StandIn.Xml("authResponse").add("transactionIdAuth", phone + "-" + app)
					.add("authCode", phone.substring(phone.length() - 4)).add("chargeUnitName", call.param("charge"))
					.add("referenceId", ref).toString());
		} else if (p.equals("/billing/checkAuth/")) {
			call.xml(new StandIn.Xml("authResponse").add("transactionIdAuth", call.param("transactionIdAuth"))
					.add("authCode", call.param("authCode")).toString());
		} else if (p.equals("/information/listApplications/")) {
			StandIn.Xml xml = new StandIn.Xml("listResponse").open("applications");
			for (String[] a : APPS) {
				if (call.params("applicationId").isEmpty() || call.params("applicationId").contains(a[0])) {
					xml.open("application").add("id", a[0]).add("name", a[1]).close();
				}
			}
			call.xml(xml.toString());
		} else if (p.equals("/information/listCharges/")) {
			StandIn.Xml xml = new StandIn.Xml("listResponse").open("charges");
			for (String[] c : CHARGES) {
				if ((app == null || app.equals(c[0])) && (carrier == null || carrier.equals(c[1]))) {
					xml.open("charge").add("chargeUnitName", c[2]).close();
				}
			}
			call.xml(xml.toString());
		}
	}

	private static StandIn.Xml subscription(StandIn.Xml xml, Map<String, String> s) {
		xml.open("subscription");
		for (Map.Entry<String, String> e : s.entrySet()) {
			xml.add(e.getKey(), e.getValue());
		}
		return xml.close();
	}

	private static boolean matches(Map<String, String> s, String name, String value) {
		return value == null || value.equals(s.get(name));
	}

	private static String status(StandIn.Call call) {
		return STATUSES[Integer.parseInt(call.param("statusId"))];
	}

	private static String error(String root) {
		return new StandIn.Xml(root).add("error", true).toString();
	}

	private static String date(String text) {
		try {
			return text == null ? null : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
					.format(new SimpleDateFormat("yyyyMMdd-HHmmss").parse(text));
		} catch (ParseException e) {
			throw new IllegalArgumentException(text, e);
		}
	}
}
