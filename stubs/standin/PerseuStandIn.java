// Stand-in for Perseu, the incentive (bonus day) service: keeps the started incentives in memory.
package standin;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

final class PerseuStandIn implements StandIn.Service {

	private final Set<String> active = new HashSet<String>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String incentiveId = call.param("incentiveId");
		String msisdn = call.param("msisdn");
		String pair = incentiveId + "|" + msisdn;
		String status;
		if (!call.path.matches("/perseu/(start|notify|extension|cancel)/")) {
			return;
		} else if (incentiveId == null || msisdn == null) {
			status = "PARAMETER_ERROR";
		} else if (call.path.equals("/perseu/start/")) {
			active.add(pair);
			status = "SUCCESS";
		} else if (call.path.equals("/perseu/cancel/")) {
			status = active.remove(pair) ? "SUCCESS" : "ERROR";
		} else {
			status = active.contains(pair) ? "SUCCESS" : "ERROR";
		}
		call.json(StandIn.json(StandIn.obj("status", status)));
	}
}
