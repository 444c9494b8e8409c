// Stand-in for the Requester, the remote service that schedules HTTP calls: gives each scheduled call
// a ticket, kept in memory until it is cancelled.
package standin;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Element;

final class RequesterStandIn implements StandIn.Service {

	private final Set<String> tickets = new HashSet<String>();
	private int calls;

	public synchronized void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/requester/request/") && call.method.equals("POST")) {
			Element request = call.xml();
			StandIn.Xml xml = new StandIn.Xml("requesterDoResponse");
			if (StandIn.text(request, "requestURL") == null) {
				call.xml(xml.add("status", "ERROR").toString());
				return;
			}
			String ticket = StandIn.text(request, "clientLabel") + "-" + (++calls);
			tickets.add(ticket);
			call.xml(xml.add("status", "OK").add("ticket", ticket).toString());
		} else if (call.path.equals("/requester/cancel/")) {
			StandIn.Xml xml = new StandIn.Xml("requesterCancelResponse");
			if (tickets.remove(call.param("ticket"))) {
				xml.add("status", "OK").add("requestStatus", "CANCELED");
			} else {
				xml.add("status", "ERROR");
			}
			call.xml(xml.toString());
		}
	}
}
