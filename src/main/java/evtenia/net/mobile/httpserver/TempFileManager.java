package evtenia.net.mobile.httpserver;

import java.io.IOException;

/**
 * Creates the temporary files of one session and deletes them all on clear.
 */
public interface TempFileManager {
    TempFileHandle createTempFile() throws IOException;

    void clear();
}
