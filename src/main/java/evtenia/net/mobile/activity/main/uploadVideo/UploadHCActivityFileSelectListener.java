/*
 * Opens MyFileManager for a result with request code 1, so the picked file returns to
 * UploadHCActivity1's result callback under that code.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Intent;
import android.view.View;

/**
 * 打开文件选择界面
 */
final class UploadHCActivityFileSelectListener implements View.OnClickListener {
	
	final UploadHCActivity1 activity;

	UploadHCActivityFileSelectListener(UploadHCActivity1 activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(activity, MyFileManager.class);
		activity.startActivityForResult(intent, 1);
	}

}
