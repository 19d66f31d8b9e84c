/*
 * Dialog button handler that stops a running course download: it clears the activity's running
 * flag, deletes any file at the download path, then resets and closes the progress dialog.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.DialogInterface;

import evtenia.net.mobile.utils.FileUtils;

final class AbortDownloadListener implements DialogInterface.OnClickListener {
	final MyCourseDetailActivity activity;

	AbortDownloadListener(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(DialogInterface dialog, int which) {
		try {
			// Clearing this flag makes the read loop in CourseDownloadThread stop and skip writing
			// the final file.
			this.activity.initialized = false;
			if (FileUtils.exists2(this.activity.downloadFileName)) {
				FileUtils.deletePath(this.activity.downloadFileName);
			}
			this.activity.progressDialog.setProgress(0);
			this.activity.progressDialog.cancel();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
