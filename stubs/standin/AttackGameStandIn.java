// Stand-in for Attack Game, the SMS game server: answers command execution and event history
// with bare JSON, and SMS commands with XML, computed from each request's values.
package standin;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AttackGameStandIn implements StandIn.Service {

	/** Per msisdn: the events of the commands executed for it, in the order executed. */
	private final Map<String, List<Object>> events = new HashMap<String, List<Object>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String msisdn = call.param("msisdn");
		String carrier = call.param("gameCarrierId");
		String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
		if (call.path.equals("/api/core/command/execute/")) {
			String type = call.param("commandType");
			if (msisdn == null || type == null) {
				call.json(StandIn.json(StandIn.obj("status", "INVALID_PARAMETERS")));
				return;
			}
			String result = Arrays.asList("HELP", "STATUS", "SEARCH").contains(type) ? type + "_PROCESSED" : "INVALID_COMMAND";
			StandIn.entry(events, msisdn, new ArrayList<Object>()).add(StandIn.obj("msisdn", Long.valueOf(msisdn), "gameCarrierId", carrier == null ? null : Long.valueOf(carrier),
					"commandType", type, "resultType", result, "insertedTime", now));
			call.json(StandIn.json(StandIn.obj("status", "OK", "resultType", result)));
		} else if (call.path.equals("/api/sms/receiver/")) {
			boolean full = msisdn != null && call.param("text") != null;
			call.xml(new StandIn.Xml("receiverResponse").add("date", full ? now : null)
					.add("status", full ? "OK" : "INVALID_PARAMETERS").toString());
		} else if (call.path.equals("/api/core/event/history/")) {
			if (msisdn == null) {
				call.json(StandIn.json(StandIn.obj("status", "INVALID_PARAMETERS")));
				return;
			}
			List<Object> executed = events.get(msisdn);
			call.json(StandIn.json(StandIn.obj("status", "OK", "events", executed == null ? new ArrayList<Object>() : executed)));
		}
	}
}
