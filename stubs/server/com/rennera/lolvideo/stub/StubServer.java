// Stand-in for the app's own HTTP server (video lists, search, hot keys, hero and type modules,
// version check, APK download, images, play pages), answering from data.json in the data directory
// (system property lolvideo.stub.dir, default stubs/server). The version check and the APK are
// served only over HTTPS, on a second port, with the self-signed certificate in stub.p12 (for
// 127.0.0.1, password "stubpass"), which the tests' JVM trusts.
package com.rennera.lolvideo.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

	private static final int PAGE_SIZE = 10;
	private static final String JSON_TYPE = "application/json;charset=utf-8";
	private static final Pattern PLAY = Pattern.compile("/play/(\\d{1,9})\\.html");

	private final HttpServer server;
	private final HttpsServer tls;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final Path dir;
	private final JSONObject data;
	private final List<JSONObject> videos = new ArrayList<JSONObject>();
	private final Set<Integer> typeIds = new HashSet<Integer>();
	private volatile String version;
	private volatile boolean heroesServed = true;

	private StubServer(int port, int tlsPort) throws IOException, GeneralSecurityException {
		dir = Paths.get(System.getProperty("lolvideo.stub.dir", "stubs/server"));
		data = JSON.parseObject(Files.readString(dir.resolve("data.json")));
		for (Object v : data.getJSONArray("videos")) videos.add((JSONObject) v);
		// newest first; times are "yyyy-MM-dd HH:mm", so text order is time order
		videos.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
		List<JSONObject> modules = new ArrayList<JSONObject>();
		modules.add(data.getJSONObject("heroModule"));
		for (Object c : data.getJSONArray("categories")) modules.add((JSONObject) c);
		for (JSONObject m : modules) {
			typeIds.add(m.getInteger("id"));
			for (Object c : m.getJSONArray("children")) typeIds.add(((JSONObject) c).getInteger("id"));
		}
		version = data.getJSONObject("version").getString("version");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setExecutor(executor);
		server.createContext("/", this::handle);
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(dir.resolve("stub.p12"))) {
			keys.load(in, "stubpass".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, "stubpass".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", tlsPort), 0);
		tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
		tls.setExecutor(executor);
		tls.createContext("/", this::handle);
	}

	public static StubServer start(int port, int tlsPort) throws IOException, GeneralSecurityException {
		StubServer stub = new StubServer(port, tlsPort);
		stub.server.start();
		stub.tls.start();
		return stub;
	}

	public void stop() {
		server.stop(0);
		tls.stop(0);
		executor.shutdownNow();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public int getTlsPort() {
		return tls.getAddress().getPort();
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/** Whether the hero list holds the hero module or is an empty array. */
	public void setHeroesServed(boolean heroesServed) {
		this.heroesServed = heroesServed;
	}

	public static void main(String[] args) throws IOException, GeneralSecurityException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
		int tlsPort = args.length > 1 ? Integer.parseInt(args[1]) : 18443;
		start(port, tlsPort);
		System.out.println("Stub server at http://127.0.0.1:" + port + "/ and https://127.0.0.1:" + tlsPort + "/");
	}

	private void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String host = ex.getRequestHeaders().getFirst("Host");
		boolean secure = ex instanceof HttpsExchange;
		String base = (secure ? "https://" : "http://")
				+ (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
		Matcher play = PLAY.matcher(path);
		JSONObject played = play.matches() ? video(Integer.parseInt(play.group(1))) : null;
		if (path.equals("/lol/androidfront/listVideoForHttpPlay.action")) {
			int catId = parseInt(q.get("catId"), 0);
			if (catId != -1 && !typeIds.contains(catId)) {
				JSONObject err = new JSONObject(true);
				err.put("code", 1);
				err.put("msg", "该分类不存在");
				sendJson(ex, err);
			} else {
				sendJson(ex, page(base, q, v -> catId == -1 || v.getJSONArray("types").contains(catId)));
			}
		} else if (path.equals("/lol/androidfront/listSearchVideoForHttpPlay.action")) {
			String key = q.getOrDefault("searchKey", "");
			sendJson(ex, page(base, q, v -> v.getString("title").contains(key)));
		} else if (path.equals("/lol/androidfront/listHotKey.action")) {
			JSONArray keys = new JSONArray();
			for (Object k : data.getJSONArray("hotKeys")) keys.add(Map.of("title", k));
			sendJson(ex, Map.of("hotKeys", keys));
		} else if (path.equals("/lol/androidfront/listVideoHero.action")) {
			sendJson(ex, Map.of("modules", heroesServed ? List.of(module(base, data.getJSONObject("heroModule"))) : List.of()));
		} else if (path.equals("/lol/androidfront/listVideoModule.action")) {
			JSONArray modules = new JSONArray();
			for (Object c : data.getJSONArray("categories")) modules.add(module(base, (JSONObject) c));
			sendJson(ex, Map.of("modules", modules));
		} else if (secure && path.equals("/oms/phone/clientVersionFroJson.action")) {
			JSONObject rec = data.getJSONObject("version");
			JSONObject out = new JSONObject(true);
			out.put("version", version);
			out.put("desc", rec.getString("desc"));
			out.put("url", base + "/apk/update.apk");
			out.put("md5", md5(Files.readAllBytes(dir.resolve("update.apk"))));
			out.put("level", rec.getInteger("level"));
			out.put("force_update", rec.getBoolean("force_update"));
			sendJson(ex, out);
		} else if (secure && path.equals("/apk/update.apk")) {
			send(ex, 200, "application/vnd.android.package-archive", Files.readAllBytes(dir.resolve("update.apk")));
		} else if (path.startsWith("/img/")) {
			send(ex, 200, "image/png", Files.readAllBytes(dir.resolve("placeholder.png")));
		} else if (played != null) {
			String title = escape(played.getString("title"));
			String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title
					+ "</title></head>\n<body><h1>" + title + "</h1></body></html>\n";
			send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
		} else {
			send(ex, 404, "text/plain;charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
		}
	}

	/** One page (10 a page, newest first) of the videos that match. */
	private JSONObject page(String base, Map<String, String> q, Predicate<JSONObject> match) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject v : videos) if (match.test(v)) found.add(v);
		int page = Math.max(1, parseInt(q.get("page"), 1));
		int totalPage = Math.max(1, (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
		JSONArray list = new JSONArray();
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
			JSONObject v = found.get(i);
			int id = v.getInteger("id");
			JSONObject out = new JSONObject(true);
			out.put("id", id);
			out.put("title", v.getString("title"));
			out.put("summary", v.getString("summary"));
			out.put("time", v.getString("time"));
			out.put("picture", base + "/img/video/" + id + ".png");
			out.put("hd2", base + "/play/" + id + ".html?format=hd2");
			out.put("flv", base + "/play/" + id + ".html?format=flv");
			out.put("content", base + "/play/" + id + ".html?format=content");
			out.put("httpPlay", base + "/play/" + id + ".html");
			list.add(out);
		}
		JSONObject out = new JSONObject(true);
		out.put("code", 0);
		out.put("msg", "");
		out.put("page", page);
		out.put("totalPage", totalPage);
		out.put("nextPage", page + 1);
		out.put("totalSize", found.size());
		out.put("video", list);
		return out;
	}

	/** A module or type with its image URL; children get the same shape with no children. */
	private JSONObject module(String base, JSONObject m) {
		JSONObject out = new JSONObject(true);
		out.put("id", m.getInteger("id"));
		out.put("name", m.getString("name"));
		out.put("img", base + "/img/type/" + m.getInteger("id") + ".png");
		JSONArray children = new JSONArray();
		JSONArray src = m.getJSONArray("children");
		if (src != null) for (Object c : src) children.add(module(base, (JSONObject) c));
		out.put("children", children);
		return out;
	}

	private JSONObject video(int id) {
		for (JSONObject v : videos) if (v.getInteger("id") == id) return v;
		return null;
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw == null) return q;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	private static int parseInt(String s, int fallback) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
	}

	private static String md5(byte[] bytes) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void sendJson(HttpExchange ex, Object body) throws IOException {
		send(ex, 200, JSON_TYPE, JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
