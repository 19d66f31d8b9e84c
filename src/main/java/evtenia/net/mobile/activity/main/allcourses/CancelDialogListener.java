/*
 * Dialog button handler that cancels the dialog which delivered the click, whatever button index
 * arrives.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
	CancelDialogListener(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface d, int which) {
		d.cancel();
	}

	final CourseListActivity activity;
}
