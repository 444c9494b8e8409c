// Stand-in for the cHub video publisher (API v1 and v2): videos grouped by category, answered in JSON.
package standin;

import java.io.IOException;

final class ChubVideoPublisherStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.matches("/api(/v2)?/application/[^/]+/category/\\d+/resources/")) {
			String category = call.path.replaceAll(".*/category/(\\d+)/.*", "$1");
			call.json(StandIn.json(StandIn.obj("success", Boolean.TRUE, "body", StandIn.obj("categoryId", Long.valueOf(category)))));
		}
	}
}
