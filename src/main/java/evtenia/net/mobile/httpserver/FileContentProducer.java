/*
 * Streams a file as an HTTP response body, starting at a byte offset taken from the request's
 * Range header when one is present. The constructor parses that header, sets the status and range
 * headers and stores the start offset in pos. writeTo later opens the file, skips to pos and
 * copies it in 256 KiB chunks, passing each chunk through XorFileUtil.xorBytes unless the path
 * contains "cmi".
 */
package evtenia.net.mobile.httpserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.ContentProducer;

import evtenia.net.mobile.utils.XorFileUtil;

final class FileContentProducer implements ContentProducer {
    final FileRequestHandler outer;
    private final HttpRequest request;
    private final HttpResponse response;
    private final File file;
    private long pos = 0;

    FileContentProducer(FileRequestHandler handler, HttpRequest httpRequest, HttpResponse httpResponse,
                        File file) {
        outer = handler;
        request = httpRequest;
        response = httpResponse;
        this.file = file;
        // the range headers are set here, before HttpService sends the response head
        String range = null;
        Header header[] = request.getHeaders("range");
        if (header.length > 0)
            range = header[0].getValue();
        if (range != null) {
            // Splits "bytes=100-" into ["100"] and "bytes=-500" into ["", "500"]; an end bound
            // after a start is ignored.
            String[] bounds = range.split("=")[1]
                    .split("-");
            String positionStr = bounds[0];
            // Suffix form: for a 1000-byte file and "-300", pos = 1000 - 300 = 700; a suffix
            // longer than the file clamps to 0.
            if (positionStr.length() == 0 && bounds.length > 1)
                pos = Math.max(0, file.length() - Long.parseLong(bounds[1]));
            else
                pos = Long.parseLong(positionStr);
            response.setStatusCode(206);
        }
        response.setHeader("Accept-Ranges", "bytes");
        // The range always runs from pos to the last byte, and is set even without a Range header,
        // e.g. "bytes 0-999/1000".
        response.setHeader("Content-Range", "bytes " + pos + "-"
                + (file.length() - 1) + "/" + file.length());
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        response.setHeader("Content-Length", " " + file.length());
        InputStream inputStream = new FileInputStream(file);
        try {
        inputStream.skip(pos);
        byte buffer[] = new byte[1024 * 256];
        int read = -1;
        while ((read = inputStream.read(buffer, 0, buffer.length)) != -1) {
            // files whose path contains "cmi" are served as they are
            if (-1 == file.getPath().indexOf("cmi")) {
                // The whole buffer is passed, but only its first read bytes are written below.
                buffer = XorFileUtil.xorBytes(buffer,
                        "XOR_KEY_PLACEHOLDER");
                String pathText = "" + file.getPath();
                String readText = "" + read;
            }
            outputStream.write(buffer, 0, read);
        }
        outputStream.flush();
        outputStream.close();
        } finally {
            inputStream.close();
        }
    }
}
