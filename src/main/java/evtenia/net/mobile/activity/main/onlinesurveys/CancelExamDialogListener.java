/*
 * Dialog button listener that only cancels the dialog it belongs to, leaving the exam activity
 * open; the held activity reference is never read.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

/**
 * 取消退出，关闭对话框。
 * <p>类名 : CancelExamDialogListener</p>
 */
final class CancelExamDialogListener implements DialogInterface.OnClickListener {
	final PrepareExamActivity examActivity;

	CancelExamDialogListener(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// cancel() dismisses the dialog and also fires any cancel listener set on it.
		dialog.cancel();
	}
}
