// Stand-in for cHub, the content hub: its list (V1, V2), admin (V1, V2) and validation APIs, answered in XML.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class ChubStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		String p = call.path;
		String last = last(p);
		boolean v2 = p.contains("/V2/");
		if (p.contains("/list/categor")) {
			call.xml(new StandIn.Xml("categoryList").open("category")
					.add("id", p.contains("categorybyid/") ? last : null)
					.add("name", p.contains("categorybyname/") ? StandIn.decode(last(call.rawPath)) : null)
					.add("externalId", p.contains("categorybyexternalid/") ? StandIn.decode(last(call.rawPath)) : null)
					.add("description", !p.contains("categories") ? null : v2 ? call.header("auth-token") : last).toString());
		} else if (p.contains("/list/availability/resources")) {
			call.xml(new StandIn.Xml("resourceList").open("resource").add("categoryId", StandIn.get(call.json(), "categoryId")).toString());
		} else if (p.contains("/list/top/availability/news/")) {
			Object params = StandIn.get(call.json(), "params");
			Object value = params == null || ((List<?>) params).isEmpty() ? null : StandIn.get(((List<?>) params).get(0), "value");
			List<String> ids = new ArrayList<String>();
			for (String category : call.params("categoryExtId")) {
				ids.add(category + ":" + call.param("tagExternalId") + ":" + value);
			}
			String top = call.param("top");
			call.json(StandIn.json(top == null ? ids : ids.subList(0, Math.min(ids.size(), Integer.parseInt(top)))));
		} else if (p.contains("/list/resources/")) {
			String category = p.substring(p.indexOf("/resources/") + 11).replaceAll("/$", "");
			List<String> types = new ArrayList<String>(call.params("type"));
			if (types.isEmpty()) {
				types.add(null);
			}
			StandIn.Xml xml = new StandIn.Xml("resourceList");
			for (String type : types) {
				xml.open("resource").add("categoryId", category).add("type", type)
						.add("name", v2 ? call.header("User-Agent") : call.param("ua")).add("description", call.param("days")).close();
			}
			call.xml(xml.toString());
		} else if (p.contains("/category")) {
			call.xml(new StandIn.Xml("categoryCRUD").open("categoryTO").add("name", call.param("name"))
					.add("description", call.param("description")).add("externalId", call.param("externalId")).toString());
		} else if (p.endsWith("/resource") || p.endsWith("/news") || p.endsWith("/resource/tag")) {
			List<String> tags = call.params("tagExternalId");
			call.xml(new StandIn.Xml("resourceCRUD").open("resourceTO").add("id", call.param("id"))
					.add("externalId", call.param(p.endsWith("/tag") ? "resourceExternalId" : "externalId"))
					.add("name", call.param("name")).add("categoryId", call.param("categoryId")).add("key", call.param("key"))
					.add("description", p.endsWith("/tag") ? String.join(",", tags) : call.param("description")).toString());
		} else if (p.endsWith("/partner")) {
			call.xml(new StandIn.Xml("partnerCRUD").open("partner").add("name", call.param("name")).toString());
		} else if (p.contains("/tag/")) {
			call.xml(new StandIn.Xml("tagCRUD").open("tagTO").add("externalId", call.param("externalId"))
					.add("categoryId", call.param("categoryId")).add("text", call.param("text")).add("adult", call.param("isAdult"))
					.add("position", call.param("position")).add("enabled", call.param("enabled")).toString());
		} else if (p.endsWith("/validate/token")) {
			call.xml(new StandIn.Xml("application").add("id", call.header("token")).toString());
		} else if (p.contains("/validate/partner/name/")) {
			String[] parts = p.substring(p.indexOf("/name/") + 6).split("/");
			call.xml(new StandIn.Xml("partner").add("name", parts[0]).add("categories", parts.length > 1 ? parts[1] : null)
					.add("tags", parts.length > 2 ? parts[2] : null).toString());
		} else if (p.contains("/validate/partner/ids/")) {
			StandIn.Xml xml = new StandIn.Xml("partnerList");
			for (String id : last.split(",")) {
				xml.open("partner").add("id", id).close();
			}
			call.xml(xml.toString());
		}
	}

	/** The last segment of a path, without its trailing slash. */
	private static String last(String path) {
		return path.substring(path.lastIndexOf('/', path.length() - 2) + 1).replaceAll("/$", "");
	}
}
