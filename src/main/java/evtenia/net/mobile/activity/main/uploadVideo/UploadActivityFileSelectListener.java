/*
 * Opens MyFileManager for a result with request code 1, so the chosen file comes back to
 * UploadActivity's result callback under that code.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Intent;
import android.view.View;

/**
 * 打开文件选择界面
 */
final class UploadActivityFileSelectListener implements View.OnClickListener {
	
	final UploadActivity activity;

	UploadActivityFileSelectListener(UploadActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, MyFileManager.class);
		activity.startActivityForResult(intent, 1);
	}
}
