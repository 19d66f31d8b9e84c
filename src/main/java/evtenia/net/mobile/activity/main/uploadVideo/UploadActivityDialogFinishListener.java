/*
 * Dialog button handler for UploadActivity: each click calls releaseResources on the activity
 * before finishing it, so the release runs while the activity is still alive.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.DialogInterface;

/**
 * 将对话框的按钮设置为关闭Activity
 */
final class UploadActivityDialogFinishListener implements DialogInterface.OnClickListener {

	final UploadActivity activity;

	UploadActivityDialogFinishListener(UploadActivity activity) {
		this.activity = activity;
	}

	/**
	 * OnClickListener的实现，点击时释放资源并关闭Activity
	 * */
	public void onClick(DialogInterface dialog, int which) {
		activity.releaseResources(activity);
		activity.finish();
	}
}
