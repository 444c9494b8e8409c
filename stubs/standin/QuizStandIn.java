// Stand-in for Quiz (quizmovile), the quiz game server: answers its SMS, play, package, nickname,
// ranking, profile and admin calls with plain XML computed from each request's values.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class QuizStandIn implements StandIn.Service {

	private final Set<String> started = new HashSet<String>();
	private final Map<String, Boolean> packages = new HashMap<String, Boolean>();
	private final Map<String, String> nicknames = new HashMap<String, String>();
	private final Map<String, String> profiles = new HashMap<String, String>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String user = call.param("applicationId") + "|" + call.param("userId");
		String path = call.path;
		if (path.equals("/quiz/api/sms/")) {
			boolean full = call.param("carrierid") != null && call.param("shortcode") != null
					&& call.param("msisdn") != null && call.param("text") != null;
			call.xml(status("response", full ? "SUCCESS" : "PARAMETER_ERROR").toString());
		} else if (path.equals("/quiz/api/categories/")) {
			call.xml(status("menuResponse", "SUCCESS").open("menu").add("option", "História Geral").add("option", "Esportes").toString());
		} else if (path.equals("/quiz/api/start/")) {
			started.add(user);
			call.xml(status("questionResponse", "SUCCESS").open("questions").open("question")
					.add("sequentialOrder", call.param("questionOrder")).add("categoryName", call.param("desiredCategoryName")).toString());
		} else if (path.equals("/quiz/api/answer/")) {
			call.xml(status("answerResponse", started.contains(user) ? "SUCCESS" : "QUESTION_ERROR").toString());
		} else if (path.equals("/quiz/api/adm/listQuestionsApplication/")) {
			StandIn.Xml xml = status("questionResponse", "SUCCESS").open("questions");
			if ("10".equals(call.param("applicationId"))) {
				xml.open("question").add("text", "q1").close().open("question").add("text", "q2").close();
			}
			call.xml(xml.toString());
		} else if (path.startsWith("/quiz/api/package/")) {
			String action = path.substring("/quiz/api/package/".length()).replace("/", "");
			String code = "SUCCESS";
			if (action.equals("bill") || action.equals("activate")) {
				packages.put(user, Boolean.TRUE);
			} else if (action.equals("deactivate")) {
				packages.put(user, Boolean.FALSE);
			} else if (action.equals("cancel")) {
				packages.remove(user);
			} else if (action.equals("check")) {
				Boolean enabled = packages.get(user);
				code = enabled == null ? "NO_PACKAGE_FOR_APPLICATION" : enabled ? "SUCCESS" : "NO_ENABLED_PACKAGE_FOR_APPLICATION";
			}
			call.xml(status("packageResponse", "SUCCESS").open("result").add("resultCode", code).toString());
		} else if (path.equals("/quiz/api/user/nickname/")) {
			String status;
			if (!call.params("nickname").isEmpty()) {
				status = call.param("nickname") == null ? "PARAMETER_ERROR" : "SUCCESS";
				if (call.param("nickname") != null) {
					nicknames.put(user, call.param("nickname"));
				}
			} else {
				status = nicknames.containsKey(user) ? "SUCCESS" : "ERROR";
			}
			call.xml(status("userChangeNicknameResponse", status).toString());
		} else if (path.equals("/quiz/api/ranking/") || path.equals("/quiz/api/myrank/")) {
			StandIn.Xml xml = status("rankResponse", "SUCCESS").open("ranking");
			String[][] rows = { { "77", "1", "Ana" }, { "78", "2", "Bia" } };
			for (String[] row : rows) {
				if (path.equals("/quiz/api/ranking/") || row[0].equals(call.param("userId"))) {
					xml.open("rank").add("userId", row[0]).add("position", row[1]).add("nickname", row[2]).close();
				}
			}
			call.xml(xml.toString());
		} else if (path.equals("/quiz/api/flowext/")) {
			String status = "PARAMETER_ERROR";
			if (call.param("command") != null && call.param("arg") != null) {
				profiles.put(user, call.param("arg"));
				status = "SUCCESS";
			} else if (call.param("command") != null) {
				status = profiles.containsKey(user) ? "SUCCESS" : "ERROR";
			}
			call.xml(status("response", status).toString());
		}
	}

	private static StandIn.Xml status(String root, String status) {
		return new StandIn.Xml(root).add("status", status);
	}
}
