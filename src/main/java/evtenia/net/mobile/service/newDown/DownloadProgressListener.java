/*
 * Keeps a download row in step with its task: every callback it overrides rebinds the
 * DownloadingViewHolder held in the inherited field a, and a failure also shows a toast.
 */
package evtenia.net.mobile.service.newDown;

import java.lang.ref.WeakReference;

import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ToastUtil;

/**
 * 下载进度监听
 * 
 * 
 */
final class DownloadProgressListener extends com.b.a.c.a.d {

	final NewDownloadingActivity activity;

	private DownloadProgressListener(NewDownloadingActivity activity) {
		this.activity = activity;
	}

	/**
	 * receive download progress and notify directly a few observers
	 * （接受下载进度，直接通知一些观察者）
	 * @param fileLength
	 * @param totalSize
	 * @param isSupportRanges
	 */
	@Override
	public final void a(long fileLength, long totalSize, boolean isSupportRanges) {
		// Logs bytes so far over the file length, as in 512/2048, before refreshing the row.
		Logger.logInfo("下载进度：》》\t" + totalSize + "/" + fileLength + "\t :" + isSupportRanges); 
		notifyViews();
	}

	@Override
	public final void b() {
		notifyViews();
	}

	@Override
	public final void c() {
		notifyViews();
	}
	/**
	 * 处理下载失败结果
	 * @param error
	 * @param message
	 */
	@Override
	public final void a(com.b.a.b.c error, String message) {
		notifyViews();
		ToastUtil.showToast("下载失败！");
	}
	/**
	 * 下载完成处理
	 * @param result
	 */
	@Override
	public final void a(com.b.a.c.g result) {
		notifyViews();
	}
	/**
	 * 通知绑定的ViewHolder刷新
	 */
	private void notifyViews() {
		// a is read as a WeakReference to a DownloadingViewHolder; when it is unset or the holder
		// has been collected, nothing is refreshed.
		if (a != null) {
			WeakReference weakRef = (WeakReference) a;
			DownloadingViewHolder holder = (DownloadingViewHolder) weakRef.get();
			if (holder != null) {
				holder.bindView();
			}
		}
	}
	DownloadProgressListener(NewDownloadingActivity activity, byte b) {
		this(activity);
	}
}
