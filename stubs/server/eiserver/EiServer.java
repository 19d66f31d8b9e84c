/*
 * Stand-in for the EI server ("iPlatMBS": AgentService, LoginService, ServiceCheckServlet) that the
 * embedded framework com.renrirex.iplat4mandroid calls; it runs in-process on loopback. It reads
 * the framework's POST of an EiInfo as JSON (gzip and AES/CBC undone as the Content-Encoding and
 * Encryption-Encoding headers say), routes on serviceName/methodName (the path is ignored),
 * computes the reply from the request and its data file ei-server.json, and sends it back
 * transformed the same way. A GET of a .png path answers with a generated icon.
 */
package eiserver;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import loopback.Loopback;
import loopback.Loopback.Reply;

public final class EiServer {

	/** Every request body received, as JSON, in arrival order. */
	public final List<JSONObject> requests = new CopyOnWriteArrayList<JSONObject>();

	private final JSONObject data;
	private final Loopback http;

	public EiServer() throws Exception {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/eiserver/ei-server.json")), StandardCharsets.UTF_8));
		http = new Loopback(0, this::route);
	}

	/** host:port, the form the framework's service-address setting (CURRENT_SERVICE_CONFIG/URL) takes. */
	public String address() {
		return http.address();
	}

	public void stop() {
		http.stop();
	}

	private Reply route(HttpExchange exchange, byte[] body) throws Exception {
		if ("GET".equals(exchange.getRequestMethod())) {
			BufferedImage icon = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
			int rgb = 0xFF000000 | (exchange.getRequestURI().getPath().hashCode() & 0xFFFFFF);
			for (int i = 0; i < 48 * 48; i++) {
				icon.setRGB(i % 48, i / 48, rgb);
			}
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(icon, "png", png);
			return new Reply("image/png", png.toByteArray());
		}
		boolean encrypted = "encryption".equals(exchange.getRequestHeaders().getFirst("Encryption-Encoding"));
		boolean gzip = "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"));
		body = gzip ? Loopback.readAll(new GZIPInputStream(new ByteArrayInputStream(encrypted ? crypt(Cipher.DECRYPT_MODE, body) : body)))
				: encrypted ? crypt(Cipher.DECRYPT_MODE, body) : body;
		JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
		requests.add(request);
		byte[] out = reply(request).toString().getBytes(StandardCharsets.UTF_8);
		if (gzip) {
			ByteArrayOutputStream zipped = new ByteArrayOutputStream();
			GZIPOutputStream zip = new GZIPOutputStream(zipped);
			zip.write(out);
			zip.close();
			out = zipped.toByteArray();
			exchange.getResponseHeaders().set("Content-Encoding", "gzip");
		}
		if (encrypted) {
			out = crypt(Cipher.ENCRYPT_MODE, out);
			exchange.getResponseHeaders().set("Encryption-Encoding", "encryption");
		}
		return new Reply("application/json; charset=utf-8", out);
	}

	private synchronized JSONObject reply(JSONObject request) throws JSONException {
		JSONObject attr = request.getJSONObject("attr");
		JSONArray rows = new JSONArray();
		int status = 1;
		String msg = "";
		String base = "http://" + address();
		switch (attr.optString("serviceName") + "/" + attr.optString("methodName")) {
		case "MPAM10/getAppStatus":
			status = data.getInt("serviceStatus");
			msg = status > 0 ? "服务正常" : "服务暂停";
			break;
		case "MA0000/query": {
			String type = firstRow(request).optString("appDeviceType");
			JSONArray apps = data.getJSONArray("apps");
			for (int i = 0; i < apps.length(); i++) {
				JSONObject app = new JSONObject(apps.getJSONObject(i).toString());
				if (type.equals(app.remove("appDeviceType"))) {
					app.put("appIcon", base + app.getString("appIcon"));
					app.put("appVersionPack", base + app.getString("appVersionPack"));
					rows.put(app);
				}
			}
			break;
		}
		case "MA0000/downloadApp": {
			JSONObject app = find(data.getJSONArray("apps"), "appCode", attr.optString("parameter_appcode"));
			status = app == null ? -1 : 1;
			msg = app == null ? "应用不存在" : "已记录下载";
			if (app != null) {
				app.put("downloads", app.optInt("downloads") + 1);
			}
			break;
		}
		case "MA0000/queryForLatestVersion": {
			JSONObject version = data.getJSONObject("versions").optJSONObject(attr.optString("appCode"));
			if (version == null) {
				status = 0;
				msg = "没有版本信息";
			} else {
				rows.put(new JSONObject().put("appCode", attr.optString("appCode"))
						.put("versionExternalNo", version.getString("versionExternalNo"))
						.put("appVersionPack", base + version.getString("appVersionPack")));
			}
			break;
		}
		case "MA0000/getMenus": {
			JSONArray menus = data.getJSONArray("menus");
			for (int i = 0; i < menus.length(); i++) {
				JSONObject menu = new JSONObject(menus.getJSONObject(i).toString());
				if (attr.optString("parentMenuLabel").equals(menu.remove("parent"))) {
					rows.put(menu);
				}
			}
			break;
		}
		case "MP50/initView": {
			String view = data.getJSONObject("views").optString(firstRow(request).optString("viewName"), null);
			status = view == null ? -1 : 1;
			msg = view == null ? "视图不存在" : view;
			break;
		}
		case "MP50/resetPassword": {
			JSONObject users = data.getJSONObject("users");
			String user = attr.optString("parameter_userid");
			JSONObject row = firstRow(request);
			if (users.has(user) && users.getString(user).equals(row.optString("oldPasswd"))) {
				users.put(user, row.getString("newPasswd"));
				msg = "密码已修改";
			} else {
				status = -1;
				msg = "原密码错误";
			}
			break;
		}
		case "SMPOCalInfoMobileClient/getCalInfo": {
			String since = attr.optString("lastUpdateTime ");
			since = since.length() < 10 ? "" : since.substring(0, 10);
			JSONArray events = data.getJSONArray("events");
			for (int i = 0; i < events.length(); i++) {
				if (events.getJSONObject(i).getString("dtstart").substring(0, 10).compareTo(since) >= 0) {
					rows.put(events.getJSONObject(i));
				}
			}
			break;
		}
		default:
			status = -1;
			msg = "未知服务";
		}
		JSONObject reply = new JSONObject().put("status", status).put("msg", msg).put("attr", new JSONObject());
		JSONObject block = new JSONObject().put("meta", new JSONObject().put("columns", new JSONArray()))
				.put("attr", new JSONObject()).put("rows", rows);
		if (rows.length() > 0) {
			Iterator names = rows.getJSONObject(0).keys();
			for (int pos = 0; names.hasNext(); pos++) {
				block.getJSONObject("meta").getJSONArray("columns").put(new JSONObject().put("name", names.next()).put("pos", pos));
			}
		}
		return reply.put("data", new JSONObject().put("result", block));
	}

	private static JSONObject firstRow(JSONObject request) throws JSONException {
		JSONObject block = request.getJSONObject("data").optJSONObject("inqu_status");
		return block == null || block.getJSONArray("rows").length() == 0 ? new JSONObject()
				: block.getJSONArray("rows").getJSONObject(0);
	}

	private static JSONObject find(JSONArray rows, String key, String value) throws JSONException {
		for (int i = 0; i < rows.length(); i++) {
			if (value.equals(rows.getJSONObject(i).optString(key))) {
				return rows.getJSONObject(i);
			}
		}
		return null;
	}

	private byte[] crypt(int mode, byte[] bytes) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(data.getString("key").getBytes(StandardCharsets.UTF_8), "AES"),
				new IvParameterSpec(data.getString("vector").getBytes(StandardCharsets.UTF_8)));
		return cipher.doFinal(bytes);
	}
}
