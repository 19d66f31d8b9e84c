/*
 * Exit button handler for UploadActivity. It empties the application's uploading-file list, then
 * closes the activity through ActivityStack rather than calling finish directly.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class UploadActivityExitListener implements View.OnClickListener {
	final UploadActivity activity;

	UploadActivityExitListener(UploadActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		((MlsApplication) activity.getApplication()).clearUploadingFileList();
		ActivityStack.finishActivity(activity);
	}
}
