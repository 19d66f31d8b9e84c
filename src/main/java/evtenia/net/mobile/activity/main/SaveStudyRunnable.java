/*
 * Runs the page's saveStudy once, posted 8 seconds after loading completes.
 */
package evtenia.net.mobile.activity.main;

final class SaveStudyRunnable implements Runnable {
	
	final ProgressWebChromeClient chromeClient;
	
	SaveStudyRunnable(ProgressWebChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}
	
	public final void run() {
		// webView is null after onDestroy, so a save still pending at teardown is skipped.
		if (this.chromeClient.activity.webView != null) {
			this.chromeClient.activity.webView.loadUrl("javascript:saveStudy()");
		}
	}
}
