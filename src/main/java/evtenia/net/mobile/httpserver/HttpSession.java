package evtenia.net.mobile.httpserver;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * One request on one connection: reads the request line, headers and body, lets the server
 * answer, and writes the reply.
 */
public final class HttpSession {
    private final HttpServer server;
    private final TempFileManager tempFileManager;
    private final InputStream inputStream;
    private final OutputStream outputStream;
    private String method;
    private String uri;
    private final Map parms = new HashMap();
    private final Map headers = new HashMap();

    public HttpSession(HttpServer server, TempFileManager tempFileManager, InputStream inputStream,
                       OutputStream outputStream) {
        this.server = server;
        this.tempFileManager = tempFileManager;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
    }

    public final void execute() throws IOException {
        Response response;
        try {
            readHeader();
            response = server.handleRequest(this);
        } catch (ResponseException re) {
            response = new Response(re.getStatus(), "text/plain", re.getMessage());
        }
        if (response == null)
            response = new Response(Status.INTERNAL_ERROR, "text/plain", "SERVER INTERNAL ERROR: no response");
        response.send(outputStream);
    }

    private String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = inputStream.read()) != -1 && c != '\n') {
            if (c != '\r')
                line.write(c);
        }
        if (c == -1 && line.size() == 0)
            return null;
        return line.toString("UTF-8");
    }

    private void readHeader() throws IOException, ResponseException {
        String requestLine = readLine();
        if (requestLine == null)
            throw new ResponseException(Status.BAD_REQUEST, "BAD REQUEST: no request line");
        StringTokenizer st = new StringTokenizer(requestLine);
        if (st.countTokens() < 2)
            throw new ResponseException(Status.BAD_REQUEST, "BAD REQUEST: " + requestLine);
        method = st.nextToken();
        String target = st.nextToken();
        int q = target.indexOf('?');
        if (q >= 0) {
            decodeParms(target.substring(q + 1));
            target = target.substring(0, q);
        }
        uri = HttpServer.decodePercent(target);
        String line;
        while ((line = readLine()) != null && line.length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0)
                headers.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
        }
    }

    private void decodeParms(String query) {
        StringTokenizer st = new StringTokenizer(query, "&");
        while (st.hasMoreTokens()) {
            String pair = st.nextToken();
            int eq = pair.indexOf('=');
            if (eq >= 0)
                parms.put(HttpServer.decodePercent(pair.substring(0, eq)), HttpServer.decodePercent(pair.substring(eq + 1)));
            else
                parms.put(HttpServer.decodePercent(pair), "");
        }
    }

    /**
     * Reads a POST or PUT body: form fields go to the parameters, any other body to a temporary
     * file named in files under "content".
     */
    public final void parseBody(Map files) throws IOException, ResponseException {
        if (!"POST".equalsIgnoreCase(method) && !"PUT".equalsIgnoreCase(method))
            return;
        String length = (String) headers.get("content-length");
        long size;
        try {
            size = (length == null) ? 0 : Long.parseLong(length);
        } catch (NumberFormatException e) {
            throw new ResponseException(Status.BAD_REQUEST, "BAD REQUEST: Content-Length " + length);
        }
        String type = (String) headers.get("content-type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(body, size);
            decodeParms(body.toString("UTF-8").trim());
        } else if (size > 0) {
            TempFileHandle temp = tempFileManager.createTempFile();
            OutputStream out = new FileOutputStream(temp.getName());
            try {
                copy(out, size);
            } finally {
                out.close();
            }
            files.put("content", temp.getName());
        }
    }

    private void copy(OutputStream out, long size) throws IOException {
        byte[] buffer = new byte[8192];
        long left = size;
        int read;
        while (left > 0 && (read = inputStream.read(buffer, 0, (int) Math.min(buffer.length, left))) != -1) {
            out.write(buffer, 0, read);
            left -= read;
        }
    }

    public final String getUri() {
        return uri;
    }

    public final Map getParms() {
        return parms;
    }

    public final Map getHeaders() {
        return headers;
    }

    public final void cleanup() {
        tempFileManager.clear();
    }
}
