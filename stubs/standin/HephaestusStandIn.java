// Stand-in for Hephaestus, the presubscription and pixel service: keeps the recorded presubscriptions in memory.
package standin;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class HephaestusStandIn implements StandIn.Service {

	private final List<Map<String, Object>> records = new ArrayList<Map<String, Object>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		boolean withReference = !call.path.equals("/api/preWithoutReference/");
		Map<String, Object> found = null;
		for (Map<String, Object> record : records) {
			Map<?, ?> id = (Map<?, ?>) record.get("id");
			if (String.valueOf(id.get("msisdn")).equals(call.param("msisdn")) && String.valueOf(id.get("carrierId")).equals(call.param("carrierId"))
					&& String.valueOf(id.get("applicationId")).equals(call.param("applicationId"))
					&& (!withReference || String.valueOf(id.get("referenceId")).equals(call.param("referenceId")))) {
				found = record;
			}
		}
		if (call.path.equals("/api/pre/") && call.method.equals("POST")) {
			SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
			iso.setTimeZone(TimeZone.getTimeZone("UTC"));
			records.add(StandIn.obj("id", StandIn.obj("msisdn", CampaignManagerStandIn.num(call.param("msisdn")),
					"carrierId", CampaignManagerStandIn.num(call.param("carrierId")), "applicationId", CampaignManagerStandIn.num(call.param("applicationId")),
					"referenceId", call.param("referenceId"), "requestDate", iso.format(new Date())),
					"origin", CampaignManagerStandIn.num(call.param("origin")), "externalReferenceId", call.param("externalReferenceId"),
					"pixelParams", call.param("pixelParams")));
			call.json(StandIn.json(StandIn.obj("status", "OK")));
		} else if (call.path.equals("/api/print/")) {
			call.json(StandIn.json(StandIn.obj("status", found == null ? "ERROR" : "OK")));
		} else if (call.path.startsWith("/api/pre") && found != null) {
			call.json(StandIn.json(found));
		}
	}
}
