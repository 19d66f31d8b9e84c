/*
 * Whatever button index the click carries, the handler passes the activity to the static
 * CourseListActivity.openDownloads helper.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.DialogInterface;

/**
 * Dialog button that opens the downloads screen through openDownloads.
 */
final class RetryDialogListener implements android.content.DialogInterface.OnClickListener {
	RetryDialogListener(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
			CourseListActivity.openDownloads(activity);
		}

	final CourseListActivity activity;
}
