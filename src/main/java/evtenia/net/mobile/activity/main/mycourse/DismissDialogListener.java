/*
 * Dialog button handler that just cancels the clicked dialog, the same as CancelDialogListener.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MyCourseActivity activity;

	DismissDialogListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
