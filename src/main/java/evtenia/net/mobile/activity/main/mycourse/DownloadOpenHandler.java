/*
 * Main-thread handler for CourseDownloadThread messages. Code 100 closes the progress dialog with
 * a network-error toast, 0 sets its maximum, 1 sets its progress, and any other code counts as
 * completion. On completion, the encoded file is decoded to a temporary copy with the course-id
 * key. That copy is then opened by an app chosen from the extension of the download URL.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.FileOpener;
import evtenia.net.mobile.utils.XorFileUtil;

final class DownloadOpenHandler extends Handler {
	final MyCourseDetailActivity activity;

	DownloadOpenHandler(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		Intent intent;
		if (msg.what == 100) {
			this.activity.progressDialog.cancel();
			Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
		} else if (msg.what == 0) {
			this.activity.progressDialog.setMax(msg.getData().getInt("fileLen"));
		} else if (msg.what == 1) {
			this.activity.progressDialog.setProgress(msg.getData().getInt("sum"));
		} else {
			// Any code other than 100, 0 or 1, such as the 10 that the download thread sends,
			// lands here.
			this.activity.progressDialog.setProgress(this.activity.progressDialog.getMax());
			this.activity.progressDialog.cancel();
			String fileType = this.activity.downloadUrl.substring(
					this.activity.downloadUrl.lastIndexOf("."));
			// Decode the downloaded file into a temporary copy before opening it
			String resultDecodFileName = XorFileUtil.xorToTempFile(
					this.activity.downloadFileName,
					"mobileilearning" + this.activity.course.getId());
			// An empty name from xorToTempFile means decoding failed, and nothing is opened.
			if ("".equals(resultDecodFileName)) {
				Toast.makeText(this.activity, "解密文件失败", Toast.LENGTH_SHORT).show();
			} else {
				MyCourseDetailActivity.downloadFilePath = resultDecodFileName;
				try {
					// Only pdf, doc/docx, xls/xlsx and ppt/pptx files are opened. Any other
					// extension leaves the decoded copy unopened, with no message.
					if (".pdf".equalsIgnoreCase(fileType)) {
						intent = FileOpener.getPdfFileIntent(resultDecodFileName);
						this.activity.startActivity(intent);
					} else if (".doc".equalsIgnoreCase(fileType)
							|| ".docx".equals(fileType.toLowerCase())) {
						intent = FileOpener.getWordFileIntent(resultDecodFileName);
						this.activity.startActivity(intent);
					} else if (".xls".equalsIgnoreCase(fileType)
							|| ".xlsx".equals(fileType.toLowerCase())) {
						intent = FileOpener.getExcelFileIntent(resultDecodFileName);
						this.activity.startActivity(intent);
					} else if (".ppt".equalsIgnoreCase(fileType)
							|| ".pptx".equals(fileType.toLowerCase())) {
						intent = FileOpener.getPptFileIntent(resultDecodFileName);
						this.activity.startActivity(intent);
					}
				} catch (Exception e) {
					// startActivity throws when no installed app can handle the intent, which
					// leads to the tool-not-found message.
					Toast.makeText(this.activity,
							R.string.other_course_tool_notfind,
							Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				}
			}
		}
		super.handleMessage(msg);
	}
}
