// Stand-in for the smart channel and smart channel integration services: lists a channel's pages
// in JSON, ids and properties derived from the query (and, for integration, the body and auth token).
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SmartChannelStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		boolean integration = call.path.equals("/smartChannelIntegration/api/list/page/") && call.method.equals("POST");
		if (!integration && !call.path.equals("/smartChannel/api/list/page/")) {
			return;
		}
		boolean desc = false;
		String tag = null;
		if (integration) {
			for (Object param : (List<?>) StandIn.get(call.json(), "params")) {
				desc |= "ORDER_BY_DESC".equals(StandIn.get(param, "operation"));
				tag = "TAG".equals(StandIn.get(param, "operation")) ? (String) StandIn.get(param, "value") : tag;
			}
		}
		long channel = Long.parseLong(call.param("channelId"));
		int max = Integer.parseInt(call.param("max"));
		List<Object> pages = new ArrayList<Object>();
		for (int i = 1; i <= max; i++) {
			long id = channel * 100 + (desc ? max + 1 - i : i);
			Map<String, Object> properties = new LinkedHashMap<String, Object>();
			for (String name : call.params("property")) {
				properties.put(name, name + "-" + id);
			}
			if (integration) {
				properties.putAll(StandIn.obj("tag", tag, "token", call.header("auth-token")));
			}
			pages.add(StandIn.obj("id", id, "properties", properties));
		}
		call.json(StandIn.json(StandIn.obj("responseKey", "SUCCESS", "date", System.currentTimeMillis(), "pages", pages)));
	}
}
