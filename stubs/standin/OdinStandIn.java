// Stand-in for Odin, the remote message and formatted-text service: serves the per-language
// properties lists and stores updated messages in memory.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class OdinStandIn implements StandIn.Service {

	private final Map<String, Integer> loads = new HashMap<String, Integer>();
	private final Map<String, Map<String, String>> stored = new HashMap<String, Map<String, String>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String pair = call.param("productId") + "|" + call.param("languageTag");
		if (call.path.equals("/odin/listMessages/")) {
			Integer count = loads.containsKey(pair) ? loads.get(pair) + 1 : 1;
			loads.put(pair, count);
			StringBuilder text = new StringBuilder();
			text.append("productId=").append(call.param("productId")).append('\n');
			text.append("greeting=").append(call.param("languageTag")).append(": {0}\n");
			text.append("loads=").append(count).append('\n');
			if (stored.containsKey(pair)) {
				for (Map.Entry<String, String> entry : stored.get(pair).entrySet()) {
					text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
				}
			}
			call.text(text.toString());
		} else if (call.path.equals("/odin/listFormattedTexts/")) {
			call.text("text=" + call.param("languageTag") + ": {0}\n");
		} else if (call.path.equals("/odin/message/") && call.method.equals("PUT")) {
			Object message = call.json();
			Object key = StandIn.get(message, "key");
			if (key == null || key.toString().trim().isEmpty()) {
				call.json(StandIn.json(StandIn.obj("status", "PARAMETER_ERROR")));
				return;
			}
			if (!stored.containsKey(pair)) {
				stored.put(pair, new LinkedHashMap<String, String>());
			}
			stored.get(pair).put(key.toString(), String.valueOf(StandIn.get(message, "value")));
			call.json(StandIn.json(StandIn.obj("status", "SUCCESS")));
		}
	}
}
