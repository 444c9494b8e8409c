// Stand-in for the Osiris producer, which receives prize events.
package standin;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class OsirisProducerStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/osiris-producer/receiver/")) {
			boolean complete = call.param("prizeApplicationId") != null
					&& (call.param("userId") != null || call.param("genericUserId") != null);
			call.xml(new StandIn.Xml("receiverResponse").add("date", Instant.now().truncatedTo(ChronoUnit.SECONDS))
					.add("status", complete ? "SUCCESS" : "PARAMETER_ERROR").toString());
		}
	}
}
