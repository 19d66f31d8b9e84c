/*
 * Writes a short, fixed HTML not-found page, encoded as UTF-8, as the response body. The writer is
 * flushed but the stream is left for the connection to close.
 */
package evtenia.net.mobile.httpserver;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

import org.apache.http.entity.ContentProducer;

final class NotFoundContentProducer implements ContentProducer {
    final FileRequestHandler outer;

    NotFoundContentProducer(FileRequestHandler handler) {
        outer = handler;
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        OutputStreamWriter writer;
        writer = new OutputStreamWriter(outputStream, "UTF-8");
        writer.write("<html>未找到文件</html>");
        writer.flush();
    }
}
