/*
 * Dialog button listener that finishes the question detail activity, closing both the dialog and
 * that screen.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

/**
 * 点击后结束当前页面。
 */
final class FinishDialogListener implements DialogInterface.OnClickListener {
	final QuestionDetailActivity detailActivity;

	FinishDialogListener(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		detailActivity.finish();
	}
}
