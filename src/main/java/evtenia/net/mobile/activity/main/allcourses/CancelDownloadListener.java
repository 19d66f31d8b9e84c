/*
 * Dialog button that aborts a course download. Clearing activity.isSorted makes
 * DownloadUpdateThread's read loop stop after its current chunk and skip the decode step. The
 * destination file at downloadFileName is removed if present, and the progress dialog is reset and
 * cancelled.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.DialogInterface;

import evtenia.net.mobile.utils.FileUtils;

final class CancelDownloadListener implements android.content.DialogInterface.OnClickListener {
	CancelDownloadListener(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		try {
			activity.isSorted = false;
			if (FileUtils.exists2(activity.downloadFileName)) {
				FileUtils.deletePath(activity.downloadFileName);
			}
			activity.downloadDialog.setProgress(0);
			activity.downloadDialog.cancel();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	final CourseListActivity activity;
}
