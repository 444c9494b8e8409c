// Stand-in for Claro CDC, the remote carrier consent (CDC) service: answers a create request with
// the confirmation page the user would be sent to.
package standin;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class ClaroCdcStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (!call.path.equals("/create")) {
			return;
		}
		String msisdn = call.param("msisdn");
		if (call.param("carrierId") == null || msisdn == null || call.param("appId") == null) {
			call.json(StandIn.json(StandIn.obj("status", "INVALID_PARAMETERS")));
			return;
		}
		String url = "http://" + call.header("Host") + "/clarocdc/confirm?msisdn=" + URLEncoder.encode(msisdn, StandardCharsets.UTF_8);
		if (call.param("urlOk") != null) {
			url += "&urlOk=" + URLEncoder.encode(call.param("urlOk"), StandardCharsets.UTF_8);
		}
		call.json(StandIn.json(StandIn.obj("status", "OK", "url", url)));
	}
}
