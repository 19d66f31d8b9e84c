/*
 * Turns the numbered messages sent by DownloadUpdateThread into progress-dialog updates. Code 0
 * sets the maximum and code 1 the progress, both in kilobytes, while code 100 closes the dialog
 * with a failure toast. Any other code, such as the 10 sent on completion, fills the bar and
 * decodes the downloaded file into a temp copy with XorFileUtil. That copy's path is then stored
 * in CourseListActivity.pendingFilePath and the file is opened.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.XorFileUtil;

final class DownloadProgressHandler extends Handler {
	DownloadProgressHandler(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		if (message.what == 100) {
			activity.downloadDialog.cancel();
			Toast.makeText(activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
		} else if (message.what == 0) {
			activity.downloadDialog.setMax(Integer.valueOf(message.getData()
					.getInt("fileLen")));
		} else if (message.what == 1) {
			activity.downloadDialog.setProgress(Integer.valueOf(message
					.getData().getInt("sum")));
		} else {
			activity.downloadDialog.setProgress(activity.downloadDialog
					.getMax());
			activity.downloadDialog.cancel();
			String tempFilePath = XorFileUtil.xorToTempFile(activity.downloadFileName, "YOUR_FILE_KEY"); 
			// An empty returned path signals that decoding failed, so nothing is opened.
			if ("".equals(tempFilePath)) {
				Toast.makeText(activity, "解密文件失败", Toast.LENGTH_SHORT).show();
			} else {
				CourseListActivity.pendingFilePath = tempFilePath;
				CourseListActivity.openCourseFile(activity, tempFilePath);
			}
		}
		super.handleMessage(message);
	}

	final CourseListActivity activity;
}
