/*
 * Finishes a completed download off the main thread: calls sendDownloadIntent, stores the file
 * size and finish time, deletes the task row and unzips the saved file.
 */
package evtenia.net.mobile.service.newDown;

import java.util.Date;

final class RecordUpdateThread extends Thread {
	/**
	 * 下载数据库数据更新线程
	 * @param holder
	 */
	RecordUpdateThread(DownloadingViewHolder holder) {
		this.holder = holder;
	}
	final DownloadingViewHolder holder;
	/**
	 * 线程运行方法
	 * @see java.lang.Thread#run()
	 */
	@Override
	public void run() {
		// Locking the adapter lets one such thread run this block at a time; currTime is formatted
		// once, so the intent and the finish date share it.
		synchronized (holder.activity.adapter) {
				String currTime = holder.activity.dateFormat
						.format(new Date());

				holder.activity.sendDownloadIntent(holder.item, currTime);
				long chapterId = holder.item.getCourseId();
				holder.activity.statusDao.updateDownloadSize((int)holder.item.getFileLength(), chapterId);
				holder.activity.progressDao.updateFinishDate(currTime, chapterId);
				holder.item.getTotalSize();
				holder.activity.taskDao.deleteDownloadInfo(chapterId);
			    NewDownloadingActivity.unzip(holder.activity,holder.item.getSavePath(), chapterId);
			}
		}
}
