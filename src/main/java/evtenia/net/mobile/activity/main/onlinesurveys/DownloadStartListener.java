/*
 * Receives download requests from a WebView for the surveys activity; the only step taken per
 * request is parsing its URL into a Uri.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.net.Uri;
import android.webkit.DownloadListener;

final class DownloadStartListener implements DownloadListener {
	final OnlinesurveysActivity onlinesurveysActivity;

	DownloadStartListener(OnlinesurveysActivity onlinesurveysActivity) {
		this.onlinesurveysActivity = onlinesurveysActivity;
	}

	/**
	 * The byte argument is ignored; this delegates to the one-argument constructor.
	 */
	DownloadStartListener(OnlinesurveysActivity onlinesurveysActivity, byte marker) {
		this(onlinesurveysActivity);
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Uri.parse(url);
	}
}
