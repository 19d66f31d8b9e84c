/*
 * Extends DialogWebChromeClient for the exam screen: when a page finishes loading it dismisses the
 * loading dialogs and shows submit or refresh according to exitPending.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.webkit.WebView;

/**
 * 控制页面刷新的WebChromeClient实现类。
 */
final class ExamWebChromeClient extends DialogWebChromeClient {
	final PrepareExamActivity examActivity;

	ExamWebChromeClient(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		// Intermediate progress values are ignored, and super is not called.
		if (newProgress == 100) {
			examActivity.dismissDialogs();
			// exitPending is true when the last navigated URL contained start_exam: the exam page
			// shows submit, other pages show refresh.
			if (examActivity.exitPending) {
				examActivity.refreshButton.setVisibility(View.GONE);
				examActivity.submitButton.setVisibility(View.VISIBLE);
			} else {
				examActivity.refreshButton.setVisibility(View.VISIBLE);
				examActivity.submitButton.setVisibility(View.GONE);
			}
		}
	}
}
