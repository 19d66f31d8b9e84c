package evtenia.net.mobile.httpserver;

import java.io.IOException;

/**
 * Holds the one running local server: registering a server stops the previous one and starts
 * the new one.
 */
public final class ServerRegistry {
    private static LocalServer current;

    public static synchronized void register(LocalServer server) {
        LocalServer previous = current;
        if (current != null && current != server)
            current.stop();
        current = server;
        try {
            server.start();
        } catch (IOException e) {
            e.printStackTrace();
            if (previous != server) {
                current = previous;
                if (previous != null) {
                    try {
                        previous.start();
                    } catch (IOException restartError) {
                        restartError.printStackTrace();
                        current = null;
                    }
                }
            }
        }
    }
}
