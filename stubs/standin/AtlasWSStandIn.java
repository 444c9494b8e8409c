// Stand-in for Atlas WS, the SMS gateway (send a message, carrier of an MSISDN) and its phone helper
// (validate and format a phone number).
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class AtlasWSStandIn implements StandIn.Service {

	/** The patterns of the format names the SDK sends (its FormatType). */
	private static final Map<String, String> FORMATS = new HashMap<String, String>();

	static {
		FORMATS.put("DEFAULT", "CCCACN1N2");
		FORMATS.put("WITHOUT_CCC", "ACN1N2");
		FORMATS.put("LOCAL", "0ACN1N2");
		FORMATS.put("MIDDLE", "(AC) N1N2");
		FORMATS.put("MIDDLE_DASH", "(AC) N1-N2");
		FORMATS.put("MIDDLE_DOT", "(AC) N1.N2");
		FORMATS.put("FULL", "+CCC (AC) N1N2");
		FORMATS.put("FULL_DASH", "+CCC (AC) N1-N2");
		FORMATS.put("FULL_DOT", "+CCC (AC) N1.N2");
	}

	/** Carrier id of each destination that a message was sent to with one. */
	private final Map<String, String> carriers = new HashMap<String, String>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String number = call.param("phoneNumber");
		if (call.path.equals("/atlas/sendMessage/")) {
			boolean complete = call.param("destination") != null && call.param("messageText") != null;
			if (call.param("destination") != null && call.param("carrierId") != null) {
				carriers.put(call.param("destination"), call.param("carrierId"));
			}
			call.json(StandIn.json(StandIn.obj("status", complete ? "OK" : "INVALID_PARAMETERS")));
		} else if (call.path.equals("/atlas/getCarrier/")) {
			String carrier = carriers.get(call.param("msisdn"));
			if (carrier != null) {
				call.text(carrier);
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
				pattern = FORMATS.get(call.param("formatName"));
			}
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
