/*
 * Tracks temporary files for one session. Each createTempFile call makes a file in the JVM's
 * java.io.tmpdir and remembers it. clear() tries to delete every remembered file, ignoring
 * failures, then forgets them all.
 */
package evtenia.net.mobile.httpserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DefaultTempFileManager implements TempFileManager {
    private final String tmpDir;
    private final List tempFiles;

    public DefaultTempFileManager() {
        this.tmpDir = System.getProperty("java.io.tmpdir");
        this.tempFiles = new ArrayList();
    }

    @Override
    public final TempFileHandle createTempFile() throws IOException {
        TempFile tempFile = new TempFile(this.tmpDir);
        this.tempFiles.add(tempFile);
        return tempFile;
    }

    @Override
    public final void clear() {
        Iterator iterator = this.tempFiles.iterator();
        while (iterator.hasNext()) {
            TempFileHandle file = (TempFileHandle) iterator.next();
            try {
                file.delete();
            } catch (Exception e) {
            }
        }
        // The list is emptied even if a delete failed, so a later clear() does not retry those
        // files.
        this.tempFiles.clear();
    }
}
