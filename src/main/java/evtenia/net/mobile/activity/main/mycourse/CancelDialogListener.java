/*
 * Dialog button handler that just cancels the clicked dialog and leaves the activity untouched.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	final MyCourseActivity activity;

	CancelDialogListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
