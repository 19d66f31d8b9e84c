/*
 * Base of a small embedded HTTP server; subclasses implement serve(). This class owns the
 * listening socket, the listener thread and the per-connection helpers. start() binds the socket
 * and runs AcceptLoop on a daemon thread, and each accepted connection becomes a SessionRunnable
 * on the asyncRunner. handleRequest parses a session's body into a map of uploaded files, then
 * passes the URI, headers, parameters and files to serve(). The package-private fields are read by
 * AcceptLoop and SessionRunnable.
 */
package evtenia.net.mobile.httpserver;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public abstract class HttpServer {
    private final String hostname;
    private final int port;
    ServerSocket serverSocket;
    private Thread listenerThread;
    TempFileManagerFactory tempFileManagerFactory;
    AsyncRunner asyncRunner;

    public HttpServer(String hostname, int port) {
        this.hostname = hostname;
        this.port = port;
        this.tempFileManagerFactory = new DefaultTempFileManagerFactory(
                this);
        this.asyncRunner = new DefaultAsyncRunner();
    }

    /**
     * Decodes %xx escapes and '+' using UTF-8. It returns null only if the "UTF8" charset name is
     * rejected.
     */
    protected static String decodePercent(String str) {
        String decoded = null;
        try {
            decoded = URLDecoder.decode(str, "UTF8");
        } catch (UnsupportedEncodingException ignored) {
        }
        return decoded;
    }

    public abstract Response serve(String uri, Map headers, Map parms,
                                   Map files);

    /**
     * Parse failures become responses rather than exceptions. An IOException gives an
     * INTERNAL_ERROR plain-text response, and a ResponseException keeps its own status and
     * message.
     */
    protected final Response handleRequest(HttpSession session) {
        Map files = new HashMap();
        try {
            session.parseBody(files);
        } catch (IOException ioe) {
            return new Response(Status.INTERNAL_ERROR, "text/plain",
                    "SERVER INTERNAL ERROR: IOException: "
                            + ioe.getMessage());
        } catch (ResponseException re) {
            return new Response(re.getStatus(), "text/plain",
                    re.getMessage());
        }
        String uri = session.getUri();
        session.cleanup();
        Map parms = session.getParms();
        return serve(uri, session.getHeaders(), parms, files);
    }

    public final void start() throws IOException {
        this.serverSocket = new ServerSocket();
        // A null hostname binds to all local addresses on the given port.
        this.serverSocket.bind((this.hostname != null) ? new InetSocketAddress(this.hostname, this.port)
                : new InetSocketAddress(this.port));

        this.listenerThread = new Thread(new AcceptLoop(this));
        // As a daemon, the listener thread does not keep the JVM alive by itself.
        this.listenerThread.setDaemon(true);
        this.listenerThread.setName("NanoHttpd Main Listener");
        this.listenerThread.start();
    }

    public final void stop() {
        try {
            if (null != this.serverSocket) {
                try {
                    // Closing the socket first makes the blocked accept() throw so AcceptLoop can
                    // exit, which lets the join below return. Calling stop() before start() fails
                    // on the null listener thread, and that error is only printed.
                    this.serverSocket.close();
                } catch (IOException ignored) {
                }
            }
            this.listenerThread.join();
            this.listenerThread.interrupt();
            this.listenerThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
