// Stand-in for Atlas WS, the SMS gateway (send a message, carrier of an MSISDN) and its phone helper
// (validate and format a phone number).
package standin;

import java.io.IOException;

final class AtlasWSStandIn implements StandIn.Service {

	public void handle(StandIn.Call call) throws IOException {
		String number = call.param("phoneNumber");
		if (call.path.equals("/atlas/sendMessage/")) {
			boolean complete = call.param("destination") != null && call.param("messageText") != null;
			call.json(StandIn.json(StandIn.obj("status", complete ? "OK" : "INVALID_PARAMETERS")));
		} else if (call.path.equals("/atlas/getCarrier/")) {
			if ("5511999998888".equals(call.param("msisdn"))) {
				call.text("5");
			} else {
				call.answer(404, "text/plain", "UNKNOWN");
			}
		} else if (call.path.equals("/phoneHelper/parse/")) {
			String code = call.param("countryCode") == null ? "INVALID_COUNTRY_CODE"
					: number == null || number.replaceAll("\\D", "").length() < 10 ? "INVALID_NUMBER" : "VALID_NUMBER";
			call.json(StandIn.json(StandIn.obj("resultCode", code)));
		} else if (call.path.equals("/phoneHelper/format/")) {
			String pattern = call.param("pattern");
			if (pattern == null) {
				call.text(number);
				return;
			}
			int last = number.length() - 4;
			call.text(pattern.replace("CCC", number.substring(0, 2)).replace("AC", number.substring(2, 4))
					.replace("N1", number.substring(4, last)).replace("N2", number.substring(last)));
		}
	}
}
