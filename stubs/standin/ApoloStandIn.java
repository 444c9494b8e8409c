// Stand-in for Apolo, the remote subscription service: echoes created subscriptions and
// remembers bundle children until they are cancelled.
package standin;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class ApoloStandIn implements StandIn.Service {

	private static final String[] ECHOED = {"phone", "applicationId", "carrierId", "referenceId", "chargeId", "adPartner",
			"adDetail", "extraInfo", "cancelAfterPromotion"};

	private final Set<String> children = new HashSet<String>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String child = call.param("applicationId") + "|" + call.param("carrierId") + "|" + call.param("phone") + "|"
				+ call.param("referenceId");
		if (call.path.equals("/apolo/api/meuidolo/cancelChannel")) {
			call.xml(new StandIn.Xml("cancelResponse").add("status", children.remove(child) ? "OK" : "ERROR").toString());
		} else if (call.path.equals("/apolo/api/subscription/create/") || call.path.equals("/apolo/api/meuidolo/createWithCharge")
				|| call.path.equals("/apolo/api/meuidolo/upgrade") || call.path.equals("/apolo/api/meuidolo/downgrade")) {
			if (call.param("applicationId") == null || call.param("phone") == null || call.param("carrierId") == null) {
				call.xml(new StandIn.Xml("createResponse").add("status", "PARAMETER_ERROR").add("error", true)
						.add("subscriptionResult", "ERROR").toString());
				return;
			}
			if (call.param("referenceId") != null && call.path.equals("/apolo/api/meuidolo/createWithCharge")) {
				children.add(child);
			}
			StandIn.Xml xml = new StandIn.Xml("createResponse").add("status", "OK").add("error", false).open("subscription")
					.add("id", call.param("applicationId") + "-" + call.param("carrierId") + "-" + call.param("phone"));
			for (String name : ECHOED) {
				xml.add(name, call.param(name));
			}
			// a package change creates no subscription
			call.xml(xml.close().add("subscriptionResult", call.path.endsWith("grade") ? null : "SUBSCRIPTION_CREATED").toString());
		}
	}
}
