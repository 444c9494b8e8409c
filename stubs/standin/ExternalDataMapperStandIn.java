// Stand-in for the external data mapper: echoes the equivalence query's values.
package standin;

import java.io.IOException;

final class ExternalDataMapperStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		if (call.path.equals("/ExternalDataMapper/api/equivalence")) {
			call.json(StandIn.json(StandIn.obj("keyword", call.param("keyword"), "carrierId", CampaignManagerStandIn.num(call.param("carrierId")),
					"applicationId", CampaignManagerStandIn.num(call.param("applicationId")), "referenceId", call.param("referenceId"),
					"adPartner", call.param("adPartner"), "la", call.param("la"))));
		}
	}
}
