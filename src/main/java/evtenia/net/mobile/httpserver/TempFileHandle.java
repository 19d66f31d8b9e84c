package evtenia.net.mobile.httpserver;

/**
 * A temporary file holding a request body, deleted when the session is cleaned up.
 */
public interface TempFileHandle {
    void delete() throws Exception;

    String getName();
}
