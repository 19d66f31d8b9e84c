/*
 * Unzips a finished course download into MobileLearning/download/<taskId>/ on external storage. It
 * keeps the zip path in DownloadService.taskMap while it runs and records the outcome through
 * progressStore.
 */
package evtenia.net.mobile.service;

import android.os.Environment;

import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ZipUtil;

/**
 * 解压线程
 * 
 */
final class UnzipThread extends Thread {

	final DownloadService service;
	private final String zipPath;
	private final long taskId;

	UnzipThread(DownloadService downloadService, long taskId, String zipPath) {
		this.service = downloadService;
		this.taskId = taskId;
		this.zipPath = zipPath;
	}

	@Override
	public final void run() {
		DownloadService.taskMap.put(taskId, zipPath);
		service.progressStore.resetUnzipState(taskId);
		Logger.logInfo("downloading finished,  unziping Thread is starting... :"
				+ zipPath);
		String unzipTargetPath = Environment.getExternalStorageDirectory().getPath() + "/MobileLearning/download/"
				+ taskId + "/";
		String result = ZipUtil.unzip(zipPath, unzipTargetPath, null);
		DownloadService.taskMap.remove(taskId);
		// Only the result "3" counts as success: it marks the unzip finished and deletes the zip,
		// while any other result marks it failed and keeps the zip.
		if ("3".equals(result)) {
			service.progressStore.markUnzipFinished(taskId);
			FileUtils.deletePath(zipPath);
		} else {
			service.progressStore.markUnzipFailed(taskId);
		}
	}
}
