// Stand-in for Odin, the remote message and formatted-text service: serves the per-language
// properties lists and stores updated messages in memory.
package standin;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

final class OdinStandIn implements StandIn.Service {

	private final Map<String, Integer> loads = new HashMap<String, Integer>();
	private final Map<String, Map<String, String>> stored = new HashMap<String, Map<String, String>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String pair = call.param("productId") + "|" + call.param("languageTag");
		if (call.path.equals("/odin/listMessages/")) {
			Integer count = loads.containsKey(pair) ? loads.get(pair) + 1 : 1;
			loads.put(pair, count);
			Properties text = new Properties();
			text.setProperty("productId", call.param("productId"));
			text.setProperty("greeting", call.param("languageTag") + ": {0}");
			text.setProperty("loads", String.valueOf(count));
			if (stored.containsKey(pair)) {
				text.putAll(stored.get(pair));
			}
			call.text(write(text));
		} else if (call.path.equals("/odin/listFormattedTexts/")) {
			Properties text = new Properties();
			text.setProperty("text", call.param("languageTag") + ": {0}");
			call.text(write(text));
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
			Object value = StandIn.get(message, "value");
			stored.get(pair).put(key.toString(), value == null ? "" : value.toString());
			call.json(StandIn.json(StandIn.obj("status", "SUCCESS")));
		}
	}

	/** The properties as java.util.Properties writes them, escapes included. */
	private static String write(Properties properties) throws IOException {
		StringWriter out = new StringWriter();
		properties.store(out, null);
		return out.toString();
	}
}
