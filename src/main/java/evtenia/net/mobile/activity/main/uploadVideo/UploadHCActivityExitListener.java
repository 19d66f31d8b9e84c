/*
 * Exit button handler for UploadHCActivity1. It clears the application's uploading-file list
 * first, then closes the activity through ActivityStack.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

/**
 * 关闭窗口
 */
final class UploadHCActivityExitListener implements View.OnClickListener {
	final UploadHCActivity1 activity;

	UploadHCActivityExitListener(UploadHCActivity1 activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		((MlsApplication) activity.getApplication()).clearUploadingFileList();
		ActivityStack.finishActivity(activity);
	}
}
