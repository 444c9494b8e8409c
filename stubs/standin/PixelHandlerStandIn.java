// Stand-in for the pixel handler: presubscriptions pending conversion and postback configurations, in memory.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PixelHandlerStandIn implements StandIn.Service {

	private final List<Map<String, Object>> pendings = new ArrayList<Map<String, Object>>();
	private final List<Map<String, Object>> configurations = new ArrayList<Map<String, Object>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		Map<String, Object> record = StandIn.obj("msisdn", call.param("msisdn"), "carrierId", CampaignManagerStandIn.num(call.param("carrierId")),
				"applicationId", CampaignManagerStandIn.num(call.param("applicationId")), "referenceId", call.param("referenceId"));
		if (call.path.equals("/presubscribe")) {
			pendings.add(record);
			call.text(call.param("referenceId"));
		} else if (call.path.equals("/pendings")) {
			List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
			for (Map<String, Object> pending : pendings) {
				if (String.valueOf(pending.get("msisdn")).equals(call.param("msisdn"))) {
					found.add(pending);
				}
			}
			call.json(StandIn.json(StandIn.obj("pendings", found)));
		} else if (call.path.equals("/convert") && pendings.contains(record)) {
			call.text(call.param("referenceId"));
		} else if (call.path.equals("/convert/smsc")) {
			call.text(call.param("hash"));
		} else if (call.path.equals("/create") || call.path.equals("/update")) {
			String id = call.path.equals("/create") ? String.valueOf(configurations.size() + 1) : call.param("id");
			Map<String, Object> row = StandIn.obj("idDataBase", Long.valueOf(id), "nameAdPartner", call.param("name"), "urlPostBack", call.param("url"));
			if (call.path.equals("/create")) {
				configurations.add(row);
			} else {
				configurations.set(Integer.parseInt(id) - 1, row);
			}
			call.text(id);
		} else if (call.path.equals("/all")) {
			call.json(StandIn.json(StandIn.obj("configurations", configurations)));
		}
	}
}
