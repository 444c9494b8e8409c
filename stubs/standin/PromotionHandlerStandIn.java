// Stand-in for the promotion handler, the remote coupon and prize service (research and generator hosts):
// answers coupons, winners, draw dates and coupon status from the path, and keeps updated series in memory.
package standin;

import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class PromotionHandlerStandIn implements StandIn.Service {

	private final Map<String, Map<String, String>> series = new HashMap<String, Map<String, String>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/coupon/receiver/")) {
			call.text(call.param("prizeApplicationId") != null ? "SUCCESS" : "PARAMETER_ERROR");
			return;
		}
		if (!call.path.startsWith("/prizemanager/")) {
			return;
		}
		String[] s = call.path.substring("/prizemanager/".length()).split("/");
		if (call.method.equals("PUT") && s[0].equals("serie")) {
			Element serie = (Element) call.xml().getElementsByTagName("serie").item(0);
			String id = StandIn.text(serie, "id");
			if (id != null) {
				Map<String, String> values = new LinkedHashMap<String, String>();
				for (Node n = serie.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element) {
						values.put(n.getNodeName(), n.getTextContent());
					}
				}
				series.put(id, values);
			}
			call.xml(new StandIn.Xml("updateSerieResponse").add("status", id == null ? "INVALID_PARAMETERS" : "OK").toString());
			return;
		}
		String root;
		int need = 1;
		switch (s[0]) {
		case "coupons": case "genericUserCoupons": case "oldCoupons": case "currentCoupons":
			root = "getCouponsResponse";
			need = 3;
			break;
		case "winners": case "genericWinners":
			root = "getWinnersResponse";
			break;
		case "nextDrawDates":
			root = "getDrawDatesResponse";
			break;
		case "serie":
			root = "getSerieResponse";
			break;
		case "updateCouponStatus":
			root = "updateCouponResponse";
			need = 5;
			break;
		default:
			return;
		}
		StandIn.Xml xml = new StandIn.Xml(root);
		if (s.length - 1 < need || (s[0].equals("serie") && !series.containsKey(s[1]))) {
			call.xml(xml.add("status", "INVALID_PARAMETERS").toString());
			return;
		}
		xml.add("status", "OK");
		if (need == 3) {
			xml.open("coupon").add("referenceId", s[1]).add("applicationId", s[3]).add("extraInfo", s[0]).close();
		} else if (root.equals("getWinnersResponse")) {
			xml.open("winner").add("prize", s[0] + "-" + s[1]).close();
		} else if (root.equals("getDrawDatesResponse")) {
			String date = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
			xml.open("drawDate").add("date", date).add("prize", s[0] + "-" + s[1]).close();
		} else if (root.equals("getSerieResponse")) {
			xml.open("serie");
			for (Map.Entry<String, String> value : series.get(s[1]).entrySet()) {
				xml.add(value.getKey(), value.getValue());
			}
			xml.close();
		}
		call.xml(xml.toString());
	}
}
