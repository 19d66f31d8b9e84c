/*
 * Strategy for running each accepted session's Runnable off the accept thread.
 */
package evtenia.net.mobile.httpserver;

public interface AsyncRunner {
    void exec(Runnable runnable);
}
