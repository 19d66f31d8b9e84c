/*
 * Exit button handler for UploadVideoActivity. It empties the application's uploading-file list,
 * then closes the activity through ActivityStack instead of calling finish.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

/**
 * 关闭窗口
 */
final class UploadVideoExitListener implements View.OnClickListener {
	final UploadVideoActivity activity;

	UploadVideoExitListener(UploadVideoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		((MlsApplication) activity.getApplication()).clearUploadingFileList();
		ActivityStack.finishActivity(activity);
	}
}
