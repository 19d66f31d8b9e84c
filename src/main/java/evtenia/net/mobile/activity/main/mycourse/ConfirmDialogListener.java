/*
 * Dialog button handler that switches the activity to its download tab through openDownloadTab.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final MyCourseActivity activity;

	ConfirmDialogListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		activity.openDownloadTab();
	}
}
