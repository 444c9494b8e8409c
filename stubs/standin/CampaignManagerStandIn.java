// Stand-in for the campaign manager API (partners, campaigns, attributes, user groups, templates)
// and its mapper's equivalence endpoint, both under /campaignManagerAPI/api/.
package standin;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class CampaignManagerStandIn implements StandIn.Service {

	/** Calls of the mapper's equivalence endpoint, read by the cached mapper's test. */
	public static final AtomicInteger EQUIVALENCES = new AtomicInteger();

	private final Map<String, String> attributes = new HashMap<String, String>();

	static Long num(String value) {
		return value == null ? null : Long.valueOf(value);
	}

	public synchronized void handle(StandIn.Call call) throws IOException {
		String api = "/campaignManagerAPI/api/";
		if (!call.path.startsWith(api)) {
			return;
		}
		String p = call.path.substring(api.length());
		String[] s = p.split("/");
		Map<String, Object> answer;
		if (p.equals("DataSourcePartners")) {
			answer = StandIn.obj("partners", Arrays.asList(StandIn.obj("id", 1, "name", "default"), StandIn.obj("id", 2, "name", "other")));
		} else if (p.equals("partner/default/")) {
			answer = StandIn.obj("id", 1, "name", "default");
		} else if (p.equals("partner/")) {
			String name = call.param("name");
			answer = StandIn.obj("id", name == null ? null : name.length(), "name", name);
		} else if (p.equals("userGroup/default/")) {
			answer = StandIn.obj("id", 7);
		} else if (p.equals("campaignTemplate/all/")) {
			answer = StandIn.obj("campaignTemplates", Arrays.asList(StandIn.obj("id", 1), StandIn.obj("id", 2)));
		} else if (p.equals("campaign/equivalence")) {
			EQUIVALENCES.incrementAndGet();
			if (call.param("keyword") == null) {
				call.answer(404, "application/json; charset=UTF-8", StandIn.json(StandIn.obj("error", "No equivalence without a keyword")));
				return;
			}
			answer = StandIn.obj("keyword", call.param("keyword"), "carrierId", call.param("carrierId"), "externalId", call.param("externalId"));
		} else if (p.equals("campaign/insert/")) {
			answer = StandIn.obj("id", 100, "identifier", call.param("identifier"), "enabled", Boolean.valueOf(call.param("enabled")),
					"partnerId", num(call.param("partnerId")), "campaignTemplateId", num(call.param("campaignTemplateId")),
					"userGroupId", num(call.param("userGroupId")));
		} else if (p.startsWith("campaign/simcard/")) {
			boolean insert = p.equals("campaign/simcard/insert/");
			answer = StandIn.obj("id", insert ? Long.valueOf(200) : num(call.param("campaignId")), "identifier", call.param("identifier"),
					"enabled", Boolean.valueOf(call.param("enabled")), "partnerId", num(call.param("partnerId")),
					"userGroupId", num(call.param("userGroupId")), "carrierId", num(call.param("carrierId")),
					"applicationId", num(call.param("applicationId")));
		} else if (p.startsWith("campaign/identifier/")) {
			answer = StandIn.obj("id", s[2].length(), "identifier", s[2]);
		} else if (p.startsWith("campaign/update/") && s.length == 4) {
			attributes.put(s[2] + "|" + call.param("key"), call.param("value"));
			answer = StandIn.obj("id", num(s[2]), "attributes",
					Arrays.asList(StandIn.obj("campaignId", num(s[2]), "key", call.param("key"), "value", call.param("value"))));
		} else if (p.startsWith("campaign/update/")) {
			String enabled = call.param("enabled");
			answer = StandIn.obj("id", num(s[2]), "identifier", call.param("identifier"), "enabled", enabled == null ? null : Boolean.valueOf(enabled));
		} else if (p.startsWith("campaignAttribute/campaign/update/")) {
			answer = StandIn.obj("campaignId", num(s[3]), "key", s[4], "value", attributes.get(s[3] + "|" + s[4]));
		} else if (p.startsWith("campaign/")) {
			answer = StandIn.obj("id", num(s[1]), "carrierId", num(call.param("carrierConfig")));
		} else {
			return;
		}
		call.json(StandIn.json(answer));
	}
}
