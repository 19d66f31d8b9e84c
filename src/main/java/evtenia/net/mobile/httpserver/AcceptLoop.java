/*
 * Runs on the server's listener thread. It accepts each incoming connection and hands its input
 * stream and socket to a SessionRunnable on the server's asyncRunner. The loop repeats until the
 * server socket is closed: closing it makes accept throw, the exception is ignored, and the loop
 * condition then ends the loop.
 */
package evtenia.net.mobile.httpserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

final class AcceptLoop implements Runnable {
    final HttpServer server;

    AcceptLoop(HttpServer server) {
        this.server = server;
    }

    @Override
    public final void run() {
        do {
            try {
                Socket socket = server.serverSocket.accept();
                InputStream inputStream = socket.getInputStream();
                // A connection with no input stream is closed and skipped without starting a
                // session.
                if (inputStream == null) {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                    continue;
                }
                server.asyncRunner.exec(new SessionRunnable(this,
                        inputStream, socket));
            } catch (IOException ignore) {
            }
        } while (!server.serverSocket.isClosed());
        return;
    }
}
