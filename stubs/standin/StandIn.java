// Stand-in for the Drabeza remote web services: one plain local HTTP server (JDK com.sun.net.httpserver)
// that answers the calls the SDK makes. Each service lives under its own first path segment
// (its host setting is http://localhost:<port>/<service>); answers are computed from the request's own values.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class StandIn {

	/** One remote service: answers the calls under its first path segment. */
	public interface Service {
		void handle(Call call) throws IOException;
	}

	private static final Map<String, Service> SERVICES = new LinkedHashMap<String, Service>();

	static {
		SERVICES.put("odin", new OdinStandIn());
		SERVICES.put("quizmovile", new QuizStandIn());
		SERVICES.put("attackgame", new AttackGameStandIn());
		SERVICES.put("atlasws", new AtlasWSStandIn());
		SERVICES.put("mosubs", new MOSubsStandIn());
		SERVICES.put("osirisproducer", new OsirisProducerStandIn());
		SERVICES.put("perseu", new PerseuStandIn());
		SERVICES.put("publisher", new PublisherStandIn());
		SERVICES.put("smartchannel", new SmartChannelStandIn());
		SERVICES.put("zendesk", new ZendeskStandIn());
		SERVICES.put("promotionhandler", new PromotionHandlerStandIn());
		SERVICES.put("gamification", new GamificationStandIn());
		SERVICES.put("requester", new RequesterStandIn());
		SERVICES.put("clarocdc", new ClaroCdcStandIn());
		SERVICES.put("campaignmanager", new CampaignManagerStandIn());
		SERVICES.put("externaldatamapper", new ExternalDataMapperStandIn());
		SERVICES.put("hephaestus", new HephaestusStandIn());
		SERVICES.put("pixelhandler", new PixelHandlerStandIn());
		SERVICES.put("chub", new ChubStandIn());
		SERVICES.put("chubvideo", new ChubVideoPublisherStandIn());
		SERVICES.put("sbs", new SbsStandIn());
		SERVICES.put("hermes", new HermesStandIn());
		SERVICES.put("apolo", new ApoloStandIn());
	}

	private StandIn() {
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("Stand-in listening on http://localhost:" + server.getAddress().getPort() + "/<service>");
	}

	/** Starts the server on localhost; port 0 takes a free port (read it back from the server's address). */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				dispatch(exchange);
			}
		});
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
		return server;
	}

	private static void dispatch(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			int slash = path.indexOf('/', 1);
			String name = slash < 0 ? path.substring(1) : path.substring(1, slash);
			Service service = SERVICES.get(name);
			Call call = new Call(exchange, slash < 0 ? "/" : path.substring(slash));
			if (service != null) {
				service.handle(call);
			}
			if (!call.answered) {
				call.answer(404, "text/plain", "Not served: " + path);
			}
		} catch (RuntimeException e) {
			byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, bytes.length);
			exchange.getResponseBody().write(bytes);
		} finally {
			exchange.close();
		}
	}

	/** One request, with readers for its query, form, JSON and XML values and writers for its answer. */
	public static final class Call {
		public final String method;
		/** The path below the service's segment, e.g. /odin/listMessages/ */
		public final String path;
		/** The whole path as sent, still encoded. */
		public final String rawPath;
		public final String body;
		private final HttpExchange exchange;
		private final Map<String, List<String>> params;
		private boolean answered;

		Call(HttpExchange exchange, String path) throws IOException {
			this.exchange = exchange;
			this.method = exchange.getRequestMethod();
			this.path = path;
			this.rawPath = exchange.getRequestURI().getRawPath();
			this.body = read(exchange.getRequestBody());
			this.params = parseForm(exchange.getRequestURI().getRawQuery());
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				for (Map.Entry<String, List<String>> entry : parseForm(body).entrySet()) {
					if (!params.containsKey(entry.getKey())) {
						params.put(entry.getKey(), entry.getValue());
					}
				}
			}
		}

		/** A query (or form body) value, null when absent or empty. */
		public String param(String name) {
			List<String> values = params.get(name);
			return values == null || values.get(0).isEmpty() ? null : values.get(0);
		}

		/** Every value of a repeated query (or form body) parameter. */
		public List<String> params(String name) {
			List<String> values = params.get(name);
			return values == null ? new ArrayList<String>() : values;
		}

		public String header(String name) {
			return exchange.getRequestHeaders().getFirst(name);
		}

		/** The body as JSON: a Map, List, String, Long, Double, Boolean or null. */
		public Object json() {
			return body.trim().isEmpty() ? null : new JsonReader(body).value();
		}

		/** The body as an XML document element, or null for an empty body. */
		public Element xml() {
			if (body.trim().isEmpty()) {
				return null;
			}
			try {
				Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
				return document.getDocumentElement();
			} catch (Exception e) {
				throw new IllegalArgumentException("Not XML: " + body, e);
			}
		}

		public void text(String text) throws IOException {
			answer(200, "text/plain; charset=UTF-8", text);
		}

		public void xml(String xml) throws IOException {
			answer(200, "application/xml; charset=UTF-8", xml);
		}

		public void json(String json) throws IOException {
			answer(200, "application/json; charset=UTF-8", json);
		}

		public void answer(int status, String contentType, String content) throws IOException {
			byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", contentType);
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			if (bytes.length > 0) {
				exchange.getResponseBody().write(bytes);
			}
			answered = true;
		}
	}

	/** Text of the first element of that name below the given one, or null. */
	public static String text(Element parent, String name) {
		if (parent == null) {
			return null;
		}
		NodeList nodes = parent.getElementsByTagName(name);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	/** A value of a parsed JSON object, or null. */
	public static Object get(Object json, String key) {
		return json instanceof Map ? ((Map<?, ?>) json).get(key) : null;
	}

	/** The map's value for the key, first putting the given empty value there when it has none. */
	static <V> V entry(Map<String, V> map, String key, V empty) {
		if (!map.containsKey(key)) {
			map.put(key, empty);
		}
		return map.get(key);
	}

	/** XML writer: new Xml("root").add("a", 1).open("b").add("c", "x").close().toString() */
	public static final class Xml {
		private final StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		private final List<String> open = new ArrayList<String>();

		public Xml(String root) {
			open(root);
		}

		/** An element with the value's text; null values are left out. */
		public Xml add(String name, Object value) {
			if (value != null) {
				out.append('<').append(name).append('>').append(escape(String.valueOf(value))).append("</").append(name).append('>');
			}
			return this;
		}

		public Xml open(String name) {
			out.append('<').append(name).append('>');
			open.add(name);
			return this;
		}

		public Xml close() {
			out.append("</").append(open.remove(open.size() - 1)).append('>');
			return this;
		}

		@Override
		public String toString() {
			while (!open.isEmpty()) {
				close();
			}
			return out.toString();
		}

		private static String escape(String text) {
			return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		}
	}

	/** JSON writer for Maps, Collections, arrays, Strings, Numbers, Booleans and null. */
	public static String json(Object value) {
		StringBuilder out = new StringBuilder();
		writeJson(out, value);
		return out.toString();
	}

	/** A JSON object map from key, value pairs: obj("id", 1, "name", "x"); null values are left out. */
	public static Map<String, Object> obj(Object... keyValues) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] != null) {
				map.put(String.valueOf(keyValues[i]), keyValues[i + 1]);
			}
		}
		return map;
	}

	private static void writeJson(StringBuilder out, Object value) {
		if (value instanceof Map) {
			out.append('{');
			String comma = "";
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				out.append(comma);
				writeJson(out, String.valueOf(entry.getKey()));
				out.append(':');
				writeJson(out, entry.getValue());
				comma = ",";
			}
			out.append('}');
		} else if (value instanceof Collection || value instanceof Object[]) {
			out.append('[');
			String comma = "";
			for (Object item : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Collection<?>) value) {
				out.append(comma);
				writeJson(out, item);
				comma = ",";
			}
			out.append(']');
		} else if (value instanceof Number || value instanceof Boolean || value == null) {
			out.append(value);
		} else {
			out.append('"');
			for (char c : String.valueOf(value).toCharArray()) {
				if (c == '"' || c == '\\') {
					out.append('\\').append(c);
				} else if (c < 0x20) {
					out.append(String.format("\\u%04x", (int) c));
				} else {
					out.append(c);
				}
			}
			out.append('"');
		}
	}

	/** Minimal JSON reader. */
	private static final class JsonReader {
		private final String text;
		private int at;

		JsonReader(String text) {
			this.text = text;
		}

		Object value() {
			skip();
			char c = text.charAt(at);
			if (c == '{') {
				Map<String, Object> map = new LinkedHashMap<String, Object>();
				at++;
				skip();
				if (text.charAt(at) == '}') {
					at++;
					return map;
				}
				do {
					skip();
					String key = (String) value();
					skip();
					at++; // ':'
					map.put(key, value());
					skip();
				} while (text.charAt(at++) == ',');
				return map;
			}
			if (c == '[') {
				List<Object> list = new ArrayList<Object>();
				at++;
				skip();
				if (text.charAt(at) == ']') {
					at++;
					return list;
				}
				do {
					list.add(value());
					skip();
				} while (text.charAt(at++) == ',');
				return list;
			}
			if (c == '"') {
				StringBuilder out = new StringBuilder();
				at++;
				while ((c = text.charAt(at++)) != '"') {
					if (c == '\\') {
						c = text.charAt(at++);
						if (c == 'u') {
							c = (char) Integer.parseInt(text.substring(at, at + 4), 16);
							at += 4;
						} else if (c == 'n') {
							c = '\n';
						} else if (c == 't') {
							c = '\t';
						} else if (c == 'r') {
							c = '\r';
						}
					}
					out.append(c);
				}
				return out.toString();
			}
			int start = at;
			while (at < text.length() && ",}] \t\r\n".indexOf(text.charAt(at)) < 0) {
				at++;
			}
			String word = text.substring(start, at);
			if ("null".equals(word)) {
				return null;
			}
			if ("true".equals(word) || "false".equals(word)) {
				return Boolean.valueOf(word);
			}
			return word.matches("-?\\d+") ? (Object) Long.valueOf(word) : (Object) Double.valueOf(word);
		}

		private void skip() {
			while (at < text.length() && Character.isWhitespace(text.charAt(at))) {
				at++;
			}
		}
	}

	private static Map<String, List<String>> parseForm(String raw) {
		Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String key = decode(eq < 0 ? pair : pair.substring(0, eq));
			String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
			if (!map.containsKey(key)) {
				map.put(key, new ArrayList<String>());
			}
			map.get(key).add(value);
		}
		return map;
	}

	static String decode(String text) {
		try {
			return URLDecoder.decode(text, "UTF-8");
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
