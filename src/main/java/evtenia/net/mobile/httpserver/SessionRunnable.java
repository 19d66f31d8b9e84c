/*
 * Runs one accepted connection. It creates a temp-file manager from the server's factory, wraps
 * the socket streams in an HttpSession, and executes the session unless the socket is already
 * closed. In finally, the output stream, input stream and socket are each closed if non-null, and
 * each close ignores its own IOException.
 */
package evtenia.net.mobile.httpserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

final class SessionRunnable implements Runnable {
    final AcceptLoop acceptLoop;
    private final InputStream inputStream;
    private final Socket socket;

    SessionRunnable(AcceptLoop acceptLoop, InputStream inputStream,
                    Socket socket) {
        this.acceptLoop = acceptLoop;
        this.inputStream = inputStream;
        this.socket = socket;
    }

    @Override
    public final void run() {
        OutputStream outputStream = null;
        try {
            outputStream = socket.getOutputStream();

            TempFileManager tempFileManager = acceptLoop.server.tempFileManagerFactory
                    .create();
            HttpSession session = new HttpSession(acceptLoop.server, tempFileManager,
                    inputStream, outputStream);
            if (!socket.isClosed()) {
                session.execute();
            }
        } catch (Exception e) {
            // A SocketException with the message "NanoHttpd Shutdown" is treated as a normal
            // shutdown and not printed. Every other exception is printed.
            if ((!(e instanceof SocketException))
                    || (!"NanoHttpd Shutdown".equals(e
                    .getMessage())))
                e.printStackTrace();
        } finally {
            // If getOutputStream throws, outputStream stays null, and only the input stream and
            // socket are closed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null)
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            if (socket != null)
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
        }
    }
}
