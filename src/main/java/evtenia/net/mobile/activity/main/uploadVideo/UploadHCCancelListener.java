/*
 * Handles the upload dialog's button in three steps, in this order: it releases the activity's
 * resources through the static releaseResources, clears the application's uploading-file list, and
 * finishes the activity via ActivityStack.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.DialogInterface;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class UploadHCCancelListener implements DialogInterface.OnClickListener {
	final FileUploadTask task;

	UploadHCCancelListener(FileUploadTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int which) {
		UploadHCActivity1.releaseResources(task.activity);
		((MlsApplication) task.activity.getApplication()).clearUploadingFileList();
		ActivityStack.finishActivity(task.activity);
	}

}
