// Stand-in for Quiz (quizmovile), the quiz game server: answers its SMS, play, package, nickname,
// ranking, profile and admin calls with plain XML computed from each request's values.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class QuizStandIn implements StandIn.Service {

	private final Set<String> started = new HashSet<String>();
	private final Map<String, Boolean> packages = new HashMap<String, Boolean>();
	private final Map<String, String> nicknames = new HashMap<String, String>();
	private final Map<String, String> profiles = new HashMap<String, String>();
	/** Per application: each user's points (answers given after starting), in the order they first answered. */
	private final Map<String, Map<String, Integer>> points = new HashMap<String, Map<String, Integer>>();
	/** Per application: the questions /start/ served, as { categoryName, sequentialOrder }, in the order served. */
	private final Map<String, List<String[]>> served = new HashMap<String, List<String[]>>();

	public synchronized void handle(StandIn.Call call) throws IOException {
		String application = call.param("applicationId");
		String user = application + "|" + call.param("userId");
		String path = call.path;
		if (path.equals("/quiz/api/sms/")) {
			boolean full = call.param("carrierid") != null && call.param("shortcode") != null
					&& call.param("msisdn") != null && call.param("text") != null;
			call.xml(status("response", full ? "SUCCESS" : "PARAMETER_ERROR").toString());
		} else if (path.equals("/quiz/api/categories/")) {
			call.xml(status("menuResponse", "SUCCESS").open("menu").add("option", "História Geral").add("option", "Esportes").toString());
		} else if (path.equals("/quiz/api/start/")) {
			started.add(user);
			String[] question = { call.param("desiredCategoryName"), call.param("questionOrder") };
			StandIn.entry(served, application, new ArrayList<String[]>()).add(question);
			call.xml(status("questionResponse", "SUCCESS").open("questions").open("question")
					.add("sequentialOrder", call.param("questionOrder")).add("categoryName", call.param("desiredCategoryName")).toString());
		} else if (path.equals("/quiz/api/answer/")) {
			if (started.contains(user)) {
				Map<String, Integer> users = StandIn.entry(points, application, new LinkedHashMap<String, Integer>());
				Integer before = users.get(call.param("userId"));
				users.put(call.param("userId"), before == null ? 1 : before + 1);
			}
			call.xml(status("answerResponse", started.contains(user) ? "SUCCESS" : "QUESTION_ERROR").toString());
		} else if (path.equals("/quiz/api/adm/listQuestionsApplication/")) {
			StandIn.Xml xml = status("questionResponse", "SUCCESS").open("questions");
			if (served.containsKey(application)) {
				for (String[] question : served.get(application)) {
					xml.open("question").add("sequentialOrder", question[1]).add("categoryName", question[0]).close();
				}
			}
			call.xml(xml.toString());
		} else if (path.startsWith("/quiz/api/package/")) {
			String action = path.substring("/quiz/api/package/".length()).replace("/", "");
			String code = "SUCCESS";
			if (action.equals("bill")) {
				code = "SUBSCRIPTION_ERROR";
			} else if (action.equals("activate")) {
				packages.put(user, Boolean.TRUE);
			} else if (action.equals("deactivate")) {
				packages.put(user, Boolean.FALSE);
			} else if (action.equals("cancel")) {
				packages.remove(user);
			} else if (action.equals("check") || action.equals("redeem")) {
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
			final Map<String, Integer> users = StandIn.entry(points, application, new LinkedHashMap<String, Integer>());
			List<String> ranked = new ArrayList<String>(users.keySet());
			Collections.sort(ranked, new Comparator<String>() {
				public int compare(String a, String b) {
					return users.get(b) - users.get(a);
				}
			});
			for (int i = 0; i < ranked.size(); i++) {
				String userId = ranked.get(i);
				if (path.equals("/quiz/api/ranking/") || userId.equals(call.param("userId"))) {
					String nickname = nicknames.get(application + "|" + userId);
					xml.open("rank").add("userId", userId).add("position", i + 1)
							.add("nickname", nickname == null ? userId : nickname).close();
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
