// Stand-in for Zendesk (outside SaaS): only the help center lists and the ticket creation the SDK uses,
// in the JSON shapes it reads. A ticket body is checked with a strict JSON parser (the shared reader is lenient).
package standin;

import java.io.IOException;
import java.util.Arrays;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.JsonParser;

final class ZendeskStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/api/v2/tickets.json") && call.method.equals("POST")) {
			try {
				JsonParser parser = new JsonFactory().createJsonParser(call.body);
				while (parser.nextToken() != null) {
				}
			} catch (JsonParseException e) {
				call.answer(400, "application/json", StandIn.json(StandIn.obj("error", "RecordInvalid")));
				return;
			}
			call.answer(201, "application/json", StandIn.json(StandIn.obj("ticket", StandIn.obj("id", 1))));
			return;
		}
		String resource = call.path.replaceFirst("^/api/v2/help_center/(\\w+)\\.json$", "$1");
		Object[] items = resource.equals("categories") ? new Object[] { 1 } : resource.equals("sections")
				? new Object[] { 2 } : resource.equals("articles") ? new Object[] { 3, 4 } : null;
		if (items == null) {
			return;
		}
		Object[] list = new Object[items.length];
		for (int i = 0; i < items.length; i++) {
			list[i] = StandIn.obj("id", items[i]);
		}
		call.json("{\"" + resource + "\":" + StandIn.json(Arrays.asList(list)) + ",\"page\":1,\"previous_page\":null,"
				+ "\"next_page\":null,\"per_page\":30,\"page_count\":1,\"count\":" + items.length + "}");
	}
}
