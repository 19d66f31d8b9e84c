/*
 * Maps each request URI onto a file under the device's external storage directory. The URI is
 * URL-decoded and appended to that directory. If the canonical result stays inside the directory
 * and exists, the response gets a guessed Content-Type and a FileContentProducer body; otherwise
 * it gets an HTML not-found body. Both bodies are written later, when the entity is sent.
 */
package evtenia.net.mobile.httpserver;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public final class FileRequestHandler implements HttpRequestHandler {

    private Context context = null;
    private String host = "localhost";

    public FileRequestHandler(Context context) {
        this.context = context;
    }

    public final void handle(final HttpRequest request, final HttpResponse response, final HttpContext context) {
        this.host = request.containsHeader("Host") ? request.getFirstHeader("Host").getValue() : "localhost";
        String target = request.getRequestLine().getUri();
        File baseDir = Environment.getExternalStorageDirectory();
        // For example, with storage at /storage/emulated/0, the URI /course/a%20b.mp4 becomes
        // /storage/emulated/0/course/a b.mp4.
        String filePath = baseDir
                + URLDecoder.decode(target);
        final String log = "------>" + filePath;
        final File file = new File(filePath);
        // The check compares canonical paths, so a URI that uses ".." to climb above the storage
        // directory gets the not-found page.
        if (isWithin(baseDir, file) && file.exists()) {
            // guessContentTypeFromName returns null for a file name it cannot match to a type.
            String mimeType = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
            EntityTemplate body = new EntityTemplate(new FileContentProducer(this, request, response, file));
            response.setHeader("Content-Type", mimeType);
            response.setEntity(body);
        } else {
            EntityTemplate body = new EntityTemplate(new NotFoundContentProducer(this));
            response.setHeader("Content-Type", "text/html");
            response.setEntity(body);
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes ".." segments and follows symlinks.
     * It accepts the base itself or anything that starts with the base plus a separator, so
     * /sdcard0 is not treated as inside /sdcard. Any IOException during resolution counts as
     * outside.
     */
    static boolean isWithin(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
