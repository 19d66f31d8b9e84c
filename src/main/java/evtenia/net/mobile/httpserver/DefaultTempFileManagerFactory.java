/*
 * Gives each session its own temp-file list by creating a new DefaultTempFileManager on every
 * create() call.
 */
package evtenia.net.mobile.httpserver;

final class DefaultTempFileManagerFactory implements TempFileManagerFactory {
    final HttpServer server;

    DefaultTempFileManagerFactory(HttpServer server) {
        this.server = server;
    }

    @Override
    public final TempFileManager create() {
        return new DefaultTempFileManager();
    }
}
