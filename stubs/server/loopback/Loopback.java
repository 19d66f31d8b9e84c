/*
 * The HTTP plumbing that the two stand-in servers (learnserver.LearnServer, eiserver.EiServer)
 * share: a server on 127.0.0.1 that reads each request's body, hands both to the stand-in's route
 * and sends the reply it makes, or 500 when making it fails.
 */
package loopback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class Loopback {

	/** What a stand-in makes of one request and its body; headers beside the content type go on the exchange. */
	public interface Route {
		Reply route(HttpExchange exchange, byte[] body) throws Exception;
	}

	/** A reply: status, content type and body. */
	public static final class Reply {
		public int status = 200;
		public final String type;
		public byte[] body;

		public Reply(String type, byte[] body) {
			this.type = type;
			this.body = body;
		}

		public Reply(int status, String text) {
			this("text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
			this.status = status;
		}
	}

	private final HttpServer http;

	/** Starts serving on the given port of 127.0.0.1 (0: a free one). */
	public Loopback(int port, Route route) throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		http.createContext("/", exchange -> handle(exchange, route));
		http.start();
	}

	/** host:port, the form the apps' server settings take. */
	public String address() {
		return "127.0.0.1:" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private static void handle(HttpExchange exchange, Route route) {
		try {
			Reply reply = route.route(exchange, readAll(exchange.getRequestBody()));
			exchange.getResponseHeaders().set("Content-Type", reply.type);
			exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
			OutputStream os = exchange.getResponseBody();
			os.write(reply.body);
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				exchange.sendResponseHeaders(500, -1);
			} catch (IOException ignored) {
			}
			exchange.close();
		}
	}

	/** All the bytes of a stream. */
	public static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
