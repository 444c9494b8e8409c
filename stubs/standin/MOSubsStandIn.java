// Stand-in for MO Subs WS, which takes an incoming SMS (MO) and answers the action it leads to.
package standin;

import java.io.IOException;

final class MOSubsStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/mosubs/messaging/sendMO")) {
			call.xml(new StandIn.Xml("sendMOResponse").add("action", call.param("text")).toString());
		}
	}
}
