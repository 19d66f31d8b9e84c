package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.DialogInterface;

/**
 * 将对话框的按钮设置为关闭Activity
 */
final class UploadVideoDialogFinishListener implements DialogInterface.OnClickListener {

	final UploadVideoActivity activity;

	UploadVideoDialogFinishListener(UploadVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * OnClickListener的实现，点击时释放资源并关闭Activity
	 * */
	public void onClick(DialogInterface dialog, int which) {
		// markCancelled runs before finish(), while the activity's fields are still set.
		UploadVideoActivity.markCancelled(activity);
		activity.finish();
	}
}
