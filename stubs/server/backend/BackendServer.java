// Stand-in replacement of the app's backend server, for tests and the start command: in-memory state seeded from stubs/backend-seed.json.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jx.util.AppUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's POSTs (form values and reply encrypted with AppUtils) on any path holding
 * "/mobile/", routed on what follows it, and a GET of the version's download file or of a message's
 * picture (one placeholder, stubs/msg-picture.png, at every msg_pic_url path).
 */
public class BackendServer {
	static final String SEED_FILE = "stubs/backend-seed.json";
	static final String PICTURE_FILE = "stubs/msg-picture.png";
	static final String TEXT = "text/plain; charset=utf-8";
	/** Routes that need the token issued to the phone sent along. */
	static final Set<String> TOKEN_ROUTES = new HashSet<String>(Arrays.asList("union/newmsg",
			"union/newestmsg", "union/listmsg", "union/save_union_feedback", "union/applycash"));
	/** Routes that need the token issued to the phone of the agent whose id is sent along. */
	static final Set<String> AGENT_TOKEN_ROUTES = new HashSet<String>(Arrays.asList("union/countorder",
			"union/listorder", "union/listfinance"));
	/** Routes on the agent whose id is sent as union_id, without a token. */
	static final Set<String> UNION_ID_ROUTES = new HashSet<String>(Arrays.asList("union/findunionorder",
			"union/getallcashmx"));
	static final Pattern MONTH = Pattern.compile("^(\\d{4})-(\\d{1,2})-");

	private final HttpServer http;
	/** One entry per collection: "agents", "messages", "cities", "version", "orders", "finances", "cash" from the seed, and "applications", "feedbacks". */
	private final JSONObject db;
	/** phone -> last SMS code sent */
	private final Map<String, String> codes = new HashMap<String, String>();
	/** token -> phone it was issued to */
	private final Map<String, String> tokens = new HashMap<String, String>();
	private final SecureRandom random = new SecureRandom();

	private BackendServer(HttpServer http, JSONObject db) {
		this.http = http;
		this.db = db;
		for (String list : new String[] { "applications", "feedbacks" }) {
			if (db.getJSONArray(list) == null) {
				db.put(list, new JSONArray());
			}
		}
	}

	public static BackendServer start() {
		try {
			String seed = new String(Files.readAllBytes(Paths.get(SEED_FILE)), StandardCharsets.UTF_8);
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
			BackendServer server = new BackendServer(http, JSON.parseObject(seed));
			http.createContext("/", server::handle);
			http.start();
			return server;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void stop() {
		http.stop(0);
	}

	public synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	/** Adds a row to one of the collections, as the backend's own staff would. */
	public synchronized void add(String collection, JSONObject row) {
		db.getJSONArray(collection).add(row);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			int at = path.indexOf("/mobile/");
			if (at >= 0) {
				Map<String, String> form = readForm(ex);
				JSONObject reply;
				synchronized (this) {
					reply = route(path.substring(at + "/mobile/".length()), form);
				}
				if (reply != null) {
					send(ex, 200, TEXT, AppUtils.encrypt(JSON.toJSONString(reply)).getBytes(StandardCharsets.UTF_8));
					return;
				}
			} else if ("GET".equals(ex.getRequestMethod()) && path.equals(versionFilePath())) {
				String body = "stand-in package of version " + versionName() + "\n";
				send(ex, 200, "application/vnd.android.package-archive", body.getBytes(StandardCharsets.UTF_8));
				return;
			} else if ("GET".equals(ex.getRequestMethod()) && isPicturePath(path)) {
				send(ex, 200, "image/png", Files.readAllBytes(Paths.get(PICTURE_FILE)));
				return;
			}
			send(ex, 404, TEXT, "not found".getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	/** The reply to a call, or null when the route is unknown. */
	private JSONObject route(String route, Map<String, String> form) {
		if (TOKEN_ROUTES.contains(route) && !validToken(form.get("token"), form.get("phone"))) {
			return fail("令牌无效");
		}
		if (AGENT_TOKEN_ROUTES.contains(route)) {
			JSONObject agent = agent("id", form.get("id"));
			if (agent == null || !validToken(form.get("token"), agent.getString("contact_phone"))) {
				return fail("令牌无效");
			}
		}
		if (UNION_ID_ROUTES.contains(route) && agent("id", form.get("union_id")) == null) {
			return fail("该代理不存在");
		}
		switch (route) {
		case "common/verifycode":
			return verifyCode(form.get("phone"));
		case "union/login":
			return login(form.get("phone"), form.get("verify_code"));
		case "union/findbyphone":
			return findByPhone(form.get("phone"));
		case "union/newmsg":
			return ok("成功", String.valueOf(messagesAfter(form.get("date")).size()));
		case "union/newestmsg":
			List<JSONObject> newer = messagesAfter(form.get("date"));
			return ok("成功", newer.isEmpty() ? new JSONObject() : newer.get(0));
		case "union/listmsg":
			return page(messagesAfter(""), form);
		case "union/save_union_feedback":
			return saveFeedback(form);
		case "union/apply":
			return apply(form);
		case "union/opencitys":
			return ok("成功", db.getJSONArray("cities"));
		case "common/index/getUnionVersion":
			return ok("成功", db.getJSONObject("version"));
		case "union/countorder":
		case "union/listorder":
			return orders(route, form);
		case "union/findunionorder":
			return page(rows("orders", form.get("union_id"), "input_time", o -> o.getIntValue("enroll_status") == 3), form);
		case "union/listfinance":
			return finances(form.get("query"), form);
		case "union/applycash":
			return applyCash(agent("contact_phone", form.get("phone")), form.get("cash"));
		case "union/getallcashmx":
			return page(rows("cash", form.get("union_id"), "apply_time", c -> true), form);
		default:
			return null;
		}
	}

	private JSONObject verifyCode(String phone) {
		if (!AppUtils.isValidPhone(phone)) {
			return fail("手机号码格式不正确");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(phone, code);
		System.out.println("SMS to " + phone + ": " + code);
		return ok("验证码已发送", null);
	}

	private JSONObject login(String phone, String code) {
		if (isEmpty(code) || !code.equals(codes.get(phone))) {
			return fail("验证码错误");
		}
		JSONObject agent = agent("contact_phone", phone);
		if (agent == null) {
			return fail("该手机号不是代理");
		}
		String token = UUID.randomUUID().toString();
		tokens.put(token, phone);
		JSONObject data = new JSONObject();
		data.put("token", token);
		data.put("userInfo", agent);
		return ok("登录成功", data);
	}

	private JSONObject findByPhone(String phone) {
		JSONObject agent = agent("contact_phone", phone);
		return agent == null ? fail("该手机号不是代理") : ok("成功", agent);
	}

	/** That page (1-based, of size rows) of the list in data.elements. */
	private static JSONObject page(List<JSONObject> all, Map<String, String> form) {
		int p = positive(form.get("page"));
		int s = positive(form.get("size"));
		if (p == 0 || s == 0) {
			return fail("分页参数错误");
		}
		int from = (int) Math.min((long) (p - 1) * s, all.size());
		int to = Math.min(from + s, all.size());
		JSONObject data = new JSONObject();
		data.put("elements", new JSONArray(new ArrayList<Object>(all.subList(from, to))));
		return ok("成功", data);
	}

	/** The agent's rows of a collection that pass the filter, newest first on the time field (then on when added). */
	private List<JSONObject> rows(String list, String unionId, String time, Predicate<JSONObject> filter) {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (Object row : db.getJSONArray(list)) {
			if (((JSONObject) row).getString("union_id").equals(unionId) && filter.test((JSONObject) row)) {
				found.add(0, (JSONObject) row);
			}
		}
		found.sort((a, b) -> b.getString(time).compareTo(a.getString(time)));
		return found;
	}

	/** A page of the agent's finance records: "all", "1" (income) or "0" (withdrawals). */
	private JSONObject finances(String query, Map<String, String> form) {
		if (!Arrays.asList("all", "0", "1").contains(query)) {
			return fail("查询类型错误");
		}
		return page(rows("finances", form.get("id"), "add_time",
				f -> "all".equals(query) || query.equals(f.getString("type_"))), form);
	}

	/**
	 * The agent's orders put in from the month of date1 to that of date2 (the app sends days 1 and
	 * 31 of a month, so only the months count): a page of them, or their count, successful count
	 * and the sum of the successful ones' commission.
	 */
	private JSONObject orders(String route, Map<String, String> form) {
		String first = month(form.get("date1"));
		String last = month(form.get("date2"));
		if (first == null || last == null) {
			return fail("日期格式错误");
		}
		List<JSONObject> found = rows("orders", form.get("id"), "input_time", o -> {
			String month = o.getString("input_time").substring(0, 7);
			return month.compareTo(first) >= 0 && month.compareTo(last) <= 0;
		});
		if (route.equals("union/listorder")) {
			return page(found, form);
		}
		int success = 0;
		BigDecimal sum = BigDecimal.ZERO;
		for (JSONObject order : found) {
			if (order.getIntValue("enroll_status") == 3) {
				success++;
				sum = sum.add(order.getBigDecimal("commision_"));
			}
		}
		JSONObject data = new JSONObject();
		data.put("count", found.size());
		data.put("success", success);
		data.put("sum", sum);
		return ok("成功", data);
	}

	/** Applies for cash: "max" (all that is available) or an amount up to that. */
	private JSONObject applyCash(JSONObject agent, String cash) {
		BigDecimal available = agent.getBigDecimal("balance_").subtract(agent.getBigDecimal("unavailable_fund"));
		BigDecimal amount;
		try {
			amount = "max".equals(cash) ? available.setScale(2, RoundingMode.DOWN) : new BigDecimal(cash);
		} catch (NumberFormatException | NullPointerException e) {
			return fail("提现金额无效");
		}
		if (!"max".equals(cash) && (amount.signum() <= 0 || amount.stripTrailingZeros().scale() > 2)) {
			return fail("提现金额无效");
		}
		if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
			return fail("可提现金额不足");
		}
		JSONObject application = new JSONObject();
		application.put("id", UUID.randomUUID().toString());
		application.put("union_id", agent.getString("id"));
		application.put("apply_time", now());
		application.put("extract_cash", amount.setScale(2).toPlainString());
		application.put("deal_status", 0);
		db.getJSONArray("cash").add(application);
		agent.put("unavailable_fund", agent.getBigDecimal("unavailable_fund").add(amount));
		return ok("提现申请已提交", available.subtract(amount));
	}

	private JSONObject apply(Map<String, String> form) {
		String phone = form.get("phone");
		for (String field : new String[] { "phone", "name", "store", "addr", "city" }) {
			if (isEmpty(form.get(field))) {
				return fail("信息不完整");
			}
		}
		if (!AppUtils.isValidPhone(phone)) {
			return fail("手机号码格式不正确");
		}
		if (agent("contact_phone", phone) != null) {
			return fail("该手机号已是代理");
		}
		JSONArray applications = db.getJSONArray("applications");
		for (int i = 0; i < applications.size(); i++) {
			if (phone.equals(applications.getJSONObject(i).getString("phone"))) {
				return fail("该手机号已申请");
			}
		}
		JSONObject application = new JSONObject();
		for (String field : new String[] { "phone", "name", "store", "addr", "city" }) {
			application.put(field, form.get(field));
		}
		application.put("add_time", now());
		applications.add(application);
		return ok("申请已提交", null);
	}

	private JSONObject saveFeedback(Map<String, String> form) {
		if (isEmpty(form.get("feedback"))) {
			return fail("反馈内容不能为空");
		}
		JSONObject feedback = new JSONObject();
		feedback.put("phone", form.get("phone"));
		feedback.put("feedback", form.get("feedback"));
		feedback.put("device_info", form.get("device_info"));
		feedback.put("add_time", now());
		db.getJSONArray("feedbacks").add(feedback);
		return ok("反馈已提交", null);
	}

	private boolean validToken(String token, String phone) {
		return token != null && phone != null && phone.equals(tokens.get(token));
	}

	/** The agent whose field holds the value, or null. */
	private JSONObject agent(String field, String value) {
		for (Object agent : db.getJSONArray("agents")) {
			if (value != null && value.equals(((JSONObject) agent).getString(field))) {
				return (JSONObject) agent;
			}
		}
		return null;
	}

	/** "yyyy-MM" of a date text starting "yyyy-M-", or null. */
	private static String month(String date) {
		Matcher m = MONTH.matcher(date == null ? "" : date);
		if (!m.find() || Integer.parseInt(m.group(2)) < 1 || Integer.parseInt(m.group(2)) > 12) {
			return null;
		}
		return String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
	}

	/**
	 * Messages added after date, newest first; all of them when date is empty. Times are
	 * "yyyy-MM-dd HH:mm:ss" text, whose string order is time order.
	 */
	private List<JSONObject> messagesAfter(String date) {
		JSONArray messages = db.getJSONArray("messages");
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (int i = 0; i < messages.size(); i++) {
			JSONObject message = messages.getJSONObject(i);
			if (isEmpty(date) || message.getString("add_time").compareTo(date) > 0) {
				found.add(message);
			}
		}
		found.sort((a, b) -> b.getString("add_time").compareTo(a.getString("add_time")));
		return found;
	}

	private synchronized boolean isPicturePath(String path) {
		JSONArray messages = db.getJSONArray("messages");
		for (int i = 0; i < messages.size(); i++) {
			String url = messages.getJSONObject(i).getString("msg_pic_url");
			if (!isEmpty(url) && path.equals(URI.create(url).getPath())) {
				return true;
			}
		}
		return false;
	}

	private synchronized String versionFilePath() {
		return URI.create(db.getJSONObject("version").getString("Url")).getPath();
	}

	private synchronized String versionName() {
		return db.getJSONObject("version").getString("VersionName");
	}

	/** Form fields of the body, each URL-decoded then decrypted (null when it does not decrypt). */
	private static Map<String, String> readForm(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), AppUtils.decrypt(value));
			}
		}
		return form;
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static JSONObject ok(String info, Object data) {
		JSONObject reply = new JSONObject();
		reply.put("resultCode", 0);
		reply.put("resultInfo", info);
		reply.put("data", data);
		return reply;
	}

	private static JSONObject fail(String info) {
		JSONObject reply = new JSONObject();
		reply.put("resultCode", 1);
		reply.put("resultInfo", info);
		return reply;
	}

	/** The number in text when it is a whole number above 0, else 0. */
	private static int positive(String text) {
		try {
			return Math.max(Integer.parseInt(text), 0);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
