// Stand-in for Attack Game, the SMS game server: answers command execution and event history
// with bare JSON, and SMS commands with XML, computed from each request's values.
package standin;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

final class AttackGameStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		String msisdn = call.param("msisdn");
		if (call.path.equals("/api/core/command/execute/")) {
			String type = call.param("commandType");
			if (msisdn == null || type == null) {
				call.json(StandIn.json(StandIn.obj("status", "INVALID_PARAMETERS")));
				return;
			}
			String result = Arrays.asList("HELP", "STATUS", "SEARCH").contains(type) ? type + "_PROCESSED" : "INVALID_COMMAND";
			call.json(StandIn.json(StandIn.obj("status", "OK", "resultType", result)));
		} else if (call.path.equals("/api/sms/receiver/")) {
			boolean full = msisdn != null && call.param("text") != null;
			String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date());
			call.xml(new StandIn.Xml("receiverResponse").add("date", full ? now : null)
					.add("status", full ? "OK" : "INVALID_PARAMETERS").toString());
		} else if (call.path.equals("/api/core/event/history/")) {
			if (msisdn == null) {
				call.json(StandIn.json(StandIn.obj("status", "INVALID_PARAMETERS")));
				return;
			}
			String carrier = call.param("gameCarrierId");
			call.json(StandIn.json(StandIn.obj("status", "OK", "events", Collections.singletonList(StandIn.obj(
					"msisdn", Long.valueOf(msisdn), "gameCarrierId", carrier == null ? null : Long.valueOf(carrier),
					"commandType", "HELP", "resultType", "HELP_PROCESSED", "insertedTime", "2024-05-01T10:00:00-03:00")))));
		}
	}
}
