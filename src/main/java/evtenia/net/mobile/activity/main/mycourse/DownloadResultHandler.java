/*
 * Main-thread handler that drives the progress dialog with the same message codes as
 * DownloadOpenHandler. On completion it decodes the file named by resourceName, stores the result
 * in cacheFilePath and opens it through MyCourseDetailActivity.openCourseFile.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.XorFileUtil;

final class DownloadResultHandler extends Handler {
	final MyCourseDetailActivity activity;

	DownloadResultHandler(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 100) {
			this.activity.progressDialog.cancel();
			Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			this.activity.progressDialog.setMax(msg.getData().getInt("fileLen"));
		} else if (msg.what == 1) {
			this.activity.progressDialog.setProgress(msg.getData().getInt("sum"));
		} else {
			this.activity.progressDialog.setProgress(this.activity.progressDialog.getMax());
			this.activity.progressDialog.cancel();
			// Uses a fixed key rather than the course-id key. An empty result means decoding
			// failed.
			String resultDecodFileName = XorFileUtil.xorToTempFile(
					this.activity.resourceName,
					"mobileilearning123");
			if ("".equals(resultDecodFileName)) {
				Toast.makeText(this.activity, "解密文件失败", Toast.LENGTH_SHORT).show();
			} else {
				MyCourseDetailActivity.cacheFilePath = resultDecodFileName;
				MyCourseDetailActivity.openCourseFile(this.activity, resultDecodFileName);
			}
		}
		super.handleMessage(msg);
	}
}
