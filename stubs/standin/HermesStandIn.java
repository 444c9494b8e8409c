// Stand-in for Hermes, the remote user-key service: answers generateKey with a key built from the request.
package standin;

import java.io.IOException;

final class HermesStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/api/1.1/services/subscription/generateKey") && call.method.equals("POST")) {
			Object body = call.json();
			String key = StandIn.get(body, "msisdn") + ":" + StandIn.get(body, "external_application_id") + ":"
					+ StandIn.get(body, "reference_id");
			call.json(StandIn.json(StandIn.obj("status", "SUCCESS", "key", key)));
		}
	}
}
