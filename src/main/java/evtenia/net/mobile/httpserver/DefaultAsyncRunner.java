/*
 * Runs each session on a new daemon thread. Threads are named by a per-runner counter that is
 * incremented first, so the first one is numbered #1.
 */
package evtenia.net.mobile.httpserver;

public final class DefaultAsyncRunner implements AsyncRunner {
    private long requestCount;

    @Override
    public final void exec(Runnable code) {
        this.requestCount += 1L;
        Thread t = new Thread(code);
        t.setDaemon(true);
        t.setName("NanoHttpd Request Processor (#" + this.requestCount + ")");
        t.start();
    }
}
