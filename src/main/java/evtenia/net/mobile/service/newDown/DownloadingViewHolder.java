/*
 * Holds the views of one download row and redraws them from a DownloadInfo, syncing the task's
 * state to the database through the activity's taskDao. bindView fills in time, title, size and
 * percent, then maps the download state to a switch case through a lazily built table. That case
 * picks the button image and writes the state. On success it removes the task, refreshes the
 * adapter and starts a RecordUpdateThread for the finishing work.
 */
package evtenia.net.mobile.service.newDown;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * 下载任务信息展示holder
 */
public final class DownloadingViewHolder {

	/**
	 * 下载适配viewholder
	 * @param activity
	 * @param item
	 */
	public DownloadingViewHolder(NewDownloadingActivity activity, DownloadInfo item) {
		this.activity = activity;
		this.item = item;
	}

	final NewDownloadingActivity activity;

	public TextView timeView;

	public TextView titleView;

	public TextView sizeView;

	public ImageButton actionButton;

	public ProgressBar progressBar;
	public TextView percentView;
	
	public ImageView icon;

	DownloadInfo item;

	/**
	 * Used when a row is recycled for another task; it rebinds at once so the row shows no stale
	 * data.
	 */
	public void setItem(DownloadInfo item) {
		this.item = item;
		this.bindView();
	}
	/**
	 * 绑定视图方法
	 */
	public void bindView() {
		timeView.setText( item.getPeriod() + "分钟");
		titleView.setText(item.getName());
		// Progress is totalSize*100/fileLength in integer math: 512 of 2048 bytes gives 25. With
		// no known length the row shows zero.
		if (item.getFileLength() > 0) {
			int progress = (int) (item.getTotalSize() * 100 / item
					.getFileLength());
			progressBar.setProgress(progress);
			// Sizes under 0.1 MB (104857.6 bytes) show in K using integer division, so 51200 bytes
			// becomes 50 K, while 5242880 bytes becomes 5 M; each value is passed through the
			// activity's sizeFormat.
			if (item.getFileLength()/1024.0/1024.0 < 0.1) {
				sizeView.setText(activity.sizeFormat.format(item
						.getFileLength() / 1024) + "K");
			} else {
				sizeView.setText(activity.sizeFormat.format(item
						.getFileLength() / 1024.0 / 1024.0) + "M");
			}
			percentView.setText(progress + "%");
		} else {
			progressBar.setProgress(0);
			sizeView.setText("0.0M");
			percentView.setText(" 0%");
		}
		final long courseId = item.getCourseId();
		com.b.a.c.d state = item.getState();
		// A state with no entry in the table maps to 0, which no case matches, so only the icon
		// below is reloaded.
		switch (getStateIndexMap()[state.ordinal()]) {
		case 2:
			Logger.logInfo("开始下载");
			activity.taskDao.updateDownloadState(0,courseId);
			activity.taskDao.updateCourseDownloadState(0,courseId);
			actionButton.setBackgroundResource(R.drawable.download_pause);
			break;
		case 3:
			Logger.logInfo("下载中");
			actionButton.setBackgroundResource(R.drawable.download_pause);
			break;
		case 4:
			Logger.logInfo("停止了");
			activity.taskDao.updateDownloadState(1,courseId);
			activity.taskDao.updateCourseDownloadState(1,courseId);
			actionButton.setBackgroundResource(R.drawable.download_play_btn);
			break;
		case 5:
			Logger.logInfo("下载成功");
			ToastUtil.showToast(item.getName() + " - " +"下载完成！");
			try {
				activity.downloadManager.removeTask(item);
				activity.adapter.notifyDataSetChanged();
			} catch (com.b.a.b.b e) {
				e.getMessage();
				com.b.a.d.c.c();
			}
			RecordUpdateThread thread = new RecordUpdateThread(this);
			thread.start();
			break;
		case 6:
			Logger.logInfo("下载失败");
			actionButton.setBackgroundResource(R.drawable.download_play_btn);
			break;
		case 1:
			Logger.logInfo("等待中");
			activity.taskDao.updateDownloadState(5,courseId);
			activity.taskDao.updateCourseDownloadState(5,courseId);
			actionButton.setBackgroundResource(R.drawable.download_timeout);
			break;
		}
		String imageUri = item.getImagePath();
		activity.imageLoader.displayImage(imageUri, icon,activity.displayOptions,
				activity.displayListener);
	}
	private static int[] stateIndexMap;
	// 下载状态到switch分支序号的映射
	private static int[] getStateIndexMap() {
		// Built on first use and cached in a static field; if a constant is absent at run time,
		// the caught NoSuchFieldError leaves that state's slot at 0.
		int[] ret = stateIndexMap;
		if (ret == null) {
			ret = new int[com.b.a.c.d.values().length];
			try {
				ret[com.b.a.c.d.FAILURE.ordinal()] = 6;
			} catch (NoSuchFieldError e) {
			}
			try {
				ret[com.b.a.c.d.LOADING.ordinal()] = 3;
			} catch (NoSuchFieldError e) {
			}
			try {
				ret[com.b.a.c.d.STARTED.ordinal()] = 2;
			} catch (NoSuchFieldError e) {
			}
			try {
				ret[com.b.a.c.d.STOPPED.ordinal()] = 4;
			} catch (NoSuchFieldError e) {
			}
			try {
				ret[com.b.a.c.d.SUCCESS.ordinal()] = 5;
			} catch (NoSuchFieldError e) {
			}
			try {
				ret[com.b.a.c.d.WAITING.ordinal()] = 1;
			} catch (NoSuchFieldError e) {
			}
			stateIndexMap = ret;
		}
		return ret;
	} 
}
