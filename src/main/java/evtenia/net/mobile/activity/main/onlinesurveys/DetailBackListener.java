/*
 * Dialog button listener that only cancels its dialog; the detail activity it holds is never read.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

/**
 * 关闭对话框。
 * <p>类名 : DetailBackListener</p>
 */
final class DetailBackListener implements DialogInterface.OnClickListener {
	final QuestionDetailActivity detailActivity;

	DetailBackListener(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// cancel() dismisses the dialog and fires any cancel listener on it.
		dialog.cancel();
	}
}
