package evtenia.net.mobile.httpserver;

/**
 * A request that cannot be served; the session answers with its status and message.
 */
public final class ResponseException extends Exception {
    private final Status status;

    public ResponseException(Status status, String message) {
        super(message);
        this.status = status;
    }

    public final Status getStatus() {
        return status;
    }
}
