/*
 * Dialog button listener that only cancels its dialog, leaving the question detail activity open
 * and unchanged.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

/**
 * 关闭对话框。
 */
final class DetailCancelListener implements DialogInterface.OnClickListener {
	final QuestionDetailActivity detailActivity;

	DetailCancelListener(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
