/*
 * Runs the refreshExamList() JavaScript function of the page in the exam activity's WebView when
 * the attached view is clicked.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 执行期望刷新考卷的交互行为。
 */
final class RefreshExamClickListener implements View.OnClickListener {
	final PrepareExamActivity examActivity;

	RefreshExamClickListener(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onClick(View v) {
		examActivity.webView.loadUrl("javascript:refreshExamList()");
	}
}
