/*
 * Runs the jiaoJuan() JavaScript function of the page in the exam activity's WebView when the
 * submit view is clicked.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 执行完成交卷的交互行为。
 */
final class SubmitExamClickListener implements View.OnClickListener {
	final PrepareExamActivity examActivity;

	SubmitExamClickListener(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onClick(View v) {
		examActivity.webView.loadUrl("javascript:jiaoJuan()");
	}
}
