// Stand-in for Gamification, the remote points and ranking service: counts the points added per
// application and phone in memory and ranks that application's phones by count.
package standin;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GamificationStandIn implements StandIn.Service {

	private final Map<String, Map<String, Long>> points = new HashMap<String, Map<String, Long>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String app = call.param("applicationId");
		String phone = call.param("phone");
		if (!points.containsKey(app)) {
			points.put(app, new LinkedHashMap<String, Long>());
		}
		Map<String, Long> counts = points.get(app);
		List<String> ranked = new ArrayList<String>(counts.keySet());
		ranked.sort((a, b) -> counts.get(b).compareTo(counts.get(a)));
		if (call.path.equals("/osiris-producer/gamification/points/add/")) {
			counts.put(phone, counts.containsKey(phone) ? counts.get(phone) + 1 : 1L);
			String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
			call.xml(new StandIn.Xml("receiverResponse").add("date", now).add("status", "OK").toString());
		} else if (call.path.equals("/osiris-producer/gamification/points/get/")) {
			call.xml(new StandIn.Xml("getPointsResponse").add("error", false).add("phone", phone).add("applicationId", app)
					.add("points", counts.containsKey(phone) ? counts.get(phone) : 0L).toString());
		} else if (call.path.equals("/osiris-producer/gamification/points/position/")) {
			call.xml(new StandIn.Xml("rankingPositionResponse").add("error", false).add("phone", phone).add("applicationId", app)
					.add("rankingType", call.param("rankingType")).add("position", ranked.indexOf(phone) + 1)
					.add("points", counts.get(phone)).toString());
		} else if (call.path.equals("/osiris-producer/gamification/points/ranking/")) {
			StandIn.Xml xml = new StandIn.Xml("rankingResponse").add("error", false).add("applicationId", app)
					.add("rankingType", call.param("rankingType"));
			int size = call.param("size") == null ? ranked.size() : Math.min(ranked.size(), Integer.parseInt(call.param("size")));
			for (int i = 0; i < size; i++) {
				xml.open("user").add("phone", ranked.get(i)).add("points", counts.get(ranked.get(i))).add("position", i + 1).close();
			}
			call.xml(xml.toString());
		}
	}
}
