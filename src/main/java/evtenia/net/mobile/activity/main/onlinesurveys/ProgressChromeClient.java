/*
 * Plain WebChromeClient for the surveys activity that dismisses its dialogs when a page reaches
 * full progress; JavaScript dialogs keep WebView's default handling.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 控制页面最后显示的WebChromeClient实现类。
 */
final class ProgressChromeClient extends WebChromeClient {
	final OnlinesurveysActivity onlinesurveysActivity;

	ProgressChromeClient(OnlinesurveysActivity onlinesurveysActivity) {
		this.onlinesurveysActivity = onlinesurveysActivity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Only 100 counts as done; super is not called for any value.
		if (newProgress == 100) {
			onlinesurveysActivity.dismissDialogs();
		}
	}
}
