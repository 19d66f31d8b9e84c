/*
 * Dialog button handler that closes the course list activity by calling finish on it.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {
	final MyCourseActivity activity;

	FinishDialogListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.activity.finish();
	}
}
