/*
 * Standalone listener that accepts on the static port, which is 8080 unless changed before run().
 * It starts a ConnectionThread with this thread's context for each accepted socket. The 5-second
 * accept timeout wakes the loop regularly, so stopServer(), which clears running and sets
 * stopRequested, takes effect within about five seconds even with no traffic.
 */
package evtenia.net.mobile.httpserver;

import android.content.Context;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ServerSocket;
import java.net.Socket;

public final class HttpServerThread extends Thread {
    public Context context;
    public static int port = 8080;
    public volatile boolean running;
    private volatile boolean stopRequested;

    public final void stopServer() {
        stopRequested = true;
        running = false;
        try {
            this.interrupt();
        } catch (Exception e) {
        }
    }

    @Override
    public final void run() {
        super.run();
        ServerSocket ss = null;
        Socket socket = null;

        try {
            ss = new ServerSocket(port);
            ss.setReuseAddress(true);
            // A timeout surfaces as SocketTimeoutException, which is an InterruptedIOException. It
            // is ignored below, so the loop just re-checks its flags.
            ss.setSoTimeout(5000);
            running = true;
            while (running && !stopRequested) {
                try {
                    socket = ss.accept();
                    new ConnectionThread(context, socket, "httpthread").start();
                } catch (InterruptedIOException e) {
                } catch (Exception e) {
                    System.err.println(e.getMessage());
                    e.printStackTrace();
                }
            }
            ss.close();
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            if (socket != null)
                socket.close();
            ss.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
