/*
 * Runs the refresh() JavaScript function of the page in the estimate activity's WebView when the
 * attached view is clicked.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 执行期望刷新答卷的交互行为。
 */
final class RefreshClickListener implements View.OnClickListener {
	final EstimateActivity estimateActivity;

	RefreshClickListener(EstimateActivity estimateActivity) {
		this.estimateActivity = estimateActivity;
	}

	@Override
	public final void onClick(View v) {
		estimateActivity.webView.loadUrl("javascript:refresh()");
	}
}
