/*
 * Confirms leaving the exam: clears every WebView cookie, including the copied session cookie,
 * then finishes the exam activity.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

/**
 * 退出考试。
 * <p>类名 : ExitExamDialogListener</p>
 */
final class ExitExamDialogListener implements DialogInterface.OnClickListener {
	final PrepareExamActivity examActivity;

	ExitExamDialogListener(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cookies are removed before finish(), so later WebViews start without this session.
		examActivity.cookieManager.removeAllCookie();
		examActivity.finish();
	}
}
