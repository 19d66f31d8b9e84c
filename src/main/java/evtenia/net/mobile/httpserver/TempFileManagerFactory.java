package evtenia.net.mobile.httpserver;

/**
 * Gives each session its own TempFileManager.
 */
public interface TempFileManagerFactory {
    TempFileManager create();
}
