/*
 * One temporary file in the given directory, named with the prefix "NanoHTTPD-" and opened for
 * writing as soon as it is created.
 */
package evtenia.net.mobile.httpserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class TempFile implements TempFileHandle {
    private File file;
    private OutputStream outputStream;

    public TempFile(String tempdir) throws IOException {
        // createTempFile throws IOException if the directory is missing or cannot be written, so
        // construction fails before any stream is opened.
        this.file = File.createTempFile("NanoHTTPD-", "", new File(
                tempdir));
        this.outputStream = new FileOutputStream(this.file);
    }

    /**
     * Closes the writer first, ignoring errors, and then removes the file.
     */
    @Override
    public final void delete() {
        if (this.outputStream != null)
            try {
                this.outputStream.close();
            } catch (IOException ignored) {
            }
        this.file.delete();
    }

    @Override
    public final String getName() {
        return this.file.getAbsolutePath();
    }
}
