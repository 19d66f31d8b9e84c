/*
 * Runs the checkQues() JavaScript function of the page in the estimate activity's WebView when the
 * attached view is clicked.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 注册提交按钮的交互行为。
 */
final class CheckQuesClickListener implements View.OnClickListener {
	final EstimateActivity estimateActivity;

	CheckQuesClickListener(EstimateActivity estimateActivity) {
		this.estimateActivity = estimateActivity;
	}

	@Override
	public final void onClick(View v) {
		estimateActivity.webView.loadUrl("javascript:checkQues()");
	}
}
