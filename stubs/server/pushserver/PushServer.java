/*
 * Stand-in for the device-management push server that the framework's push client
 * (com.renrirex.iplat4mandroid.mdm.client, Smack 3.2.1) connects to; the real one commands phones
 * and is not rebuilt. On 127.0.0.1, port 5222, it answers only what the client needs to connect
 * and log in anonymously (a stream header, the jabber:iq:auth iq's result to a full JID made for
 * the stream), and sends the logged-in client each iq a test gives it.
 */
package pushserver;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

public final class PushServer {

	private final ServerSocket socket;
	private final AtomicInteger streams = new AtomicInteger();
	private volatile Writer client;

	public PushServer() throws IOException {
		socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 5222));
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					Socket s = socket.accept();
					Thread stream = new Thread(() -> serve(s));
					stream.setDaemon(true);
					stream.start();
				}
			} catch (IOException closed) {
			}
		});
		accept.setDaemon(true);
		accept.start();
	}

	/** Sends the iq (XML) to the client that logged in last. */
	public void send(String iq) throws IOException {
		client.write(iq);
		client.flush();
	}

	public void stop() throws IOException {
		socket.close();
	}

	private void serve(Socket s) {
		try (Socket closing = s) {
			Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
			XMLStreamReader in = XMLInputFactory.newInstance().createXMLStreamReader(s.getInputStream(), "UTF-8");
			int stream = streams.incrementAndGet();
			String domain = null, id = null;
			while (in.hasNext()) {
				if (in.next() != XMLStreamConstants.START_ELEMENT) {
					continue;
				}
				if ("stream".equals(in.getLocalName())) {
					// no version attribute: a pre-1.0 stream, so the client logs in by jabber:iq:auth
					domain = in.getAttributeValue(null, "to");
					out.write("<?xml version='1.0'?><stream:stream xmlns='jabber:client' xmlns:stream='http://etherx.jabber.org/streams'"
							+ " id='" + stream + "' from='" + domain + "'>");
				} else if ("iq".equals(in.getLocalName())) {
					id = in.getAttributeValue(null, "id");
				} else if ("jabber:iq:auth".equals(in.getNamespaceURI())) {
					out.write("<iq type='result' id='" + id + "' to='anonymous" + stream + "@" + domain + "/push'/>");
					client = out;
				}
				out.flush();
			}
		} catch (Exception closed) {
		}
	}
}
