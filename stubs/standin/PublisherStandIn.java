// Stand-in for the publisher (Petras), the channel and publication service: answers channel lists,
// channels, publications and publication counts in XML, computed from the path and query values.
package standin;

import java.io.IOException;

final class PublisherStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		String path = call.path.replaceFirst("^/petras/api/", "");
		boolean v2 = path.startsWith("v2/");
		path = path.replaceFirst("^(v2/)?channel/", "");
		String[] s = path.split("/");
		StandIn.Xml xml = new StandIn.Xml("response");
		if (v2) {
			xml.add("status", "SUCCESS");
		}
		if (path.startsWith("list/")) {
			xml.open("channels");
			String[] types = { "SIMPLE", "SEQUENTIAL" };
			for (int i = 0; i < types.length; i++) {
				if (s.length < 3 || s[2].equals(types[i])) {
					xml.open("channel").add("id", i + 1).add("name", s[1]).add("type", types[i]).close();
				}
			}
		} else if (path.startsWith("get/")) {
			xml.open("channels").open("channel").add("name", s[1]).add("applicationId", s[2]).add("referenceId", s[3]).close();
		} else if (path.startsWith("publications/amount/")) {
			xml.add("amount", Long.parseLong(s[3]) + (s.length > 4 ? Long.parseLong(s[4]) : 0));
		} else if (path.startsWith("publications/sequential/")) {
			message(xml.open("messages"), s[2] + "/" + s[3] + "/" + s[4], s[5], call.param("tag"));
		} else if (path.startsWith("publications/current/")) {
			if (!v2) {
				xml = new StandIn.Xml("message");
			} else {
				xml.open("messages").open("message");
			}
			xml.add("content", s[2] + "/" + s[3] + "/" + s[4]).add("sequentialIndex", call.param("sequentialIndex")).add("tag", call.param("tag"));
		} else if (path.startsWith("publications/") && s.length == 5) {
			xml.open("messages");
			for (int i = 1; i <= Integer.parseInt(s[4]); i++) {
				message(xml, s[1] + "/" + s[2] + "/" + s[3], i, null);
			}
		} else {
			return;
		}
		call.xml(xml.toString());
	}

	private static void message(StandIn.Xml xml, String content, Object index, String tag) {
		xml.open("message").add("content", content).add("sequentialIndex", index).add("tag", tag).close();
	}
}
