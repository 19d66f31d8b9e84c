/*
 * Keeps download notifications and the service's shared queues in step with broadcasts sent on the
 * DownloadService action, choosing the case by the integer extra "what". A value of -1 marks app
 * exit on every running task and clears all notifications. The other values look up the running
 * DownloadManager in DownloadService.runningTasks by the "savepath" extra. Then 0 resets the bar,
 * 1 shows progress or requeues a paused or waiting task, 2 finishes a download and starts
 * unzipping, and 4 turns a timeout into a requeue. Cases that don't return early re-post the
 * task's notification under its getProgress() id.
 */
package evtenia.net.mobile.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.DownloadManager;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.ToastUtil;

public class DownLoadServiceReceiver extends BroadcastReceiver {

	/**
	 * Back-reference to the owning service, whose exitDelay and notificationManager this receiver
	 * reads and writes.
	 */
	final DownloadService service;
	public DownLoadServiceReceiver(final DownloadService service) {
		this.service = service;
	}

	public void onReceive(final Context context, final Intent intent) {
		final int flag = intent.getIntExtra("what", 0);
		if(flag == -1)
		{
			// 1000 is the exit marker: case 4 compares exitDelay against it so that timeouts
			// arriving after exit are only logged, not turned into errors and requeues.
			this.service.exitDelay = 1000;
			Logger.logWarn("receive  appState DOWNLOAD_STATE_EXIT_APP");
			for (final DownloadManager tasks : (Collection<DownloadManager>) DownloadService.runningTasks.values()) {
				tasks.setAppState(this.service.exitDelay);		
			}
			if(this.service.notificationManager != null)
			{
				this.service.notificationManager.cancelAll();
			}
			return;
		}
		// Every case after exit is keyed by this path, which is also the key of runningTasks and
		// the getMessage() value of queued entries.
		final String savePath = intent.getStringExtra("savepath");
		if (savePath == null) {
			Logger.logWarn("DownLoadServiceReceiver  path is null");
			return;
		}
		final DownloadManager task = (DownloadManager) DownloadService.runningTasks.get(savePath);
		// Broadcasts for paths no longer in runningTasks, for example just paused or cancelled
		// ones, are dropped here.
		if (task == null) {
			return;
		}
		final Notification notification = task.getNotification();
		// The whole switch sits inside this check, so without a notification view even the queue
		// bookkeeping of case 2 is skipped.
		if (notification != null && notification.contentView != null) {
			switch (flag) {
			case 0:
				notification.contentView.setProgressBar(R.id.notify_progressBar, task.getFileLength(), 0, false);
				break;
			case 1: {
				// A missing state defaults to 5, which sends the intent into the pause/wait branch
				// below rather than the progress branch.
				final int state = intent.getIntExtra("state", 5);
				if (state != 5 && state != 1) {
					final int done = intent.getIntExtra("done", 0);
					final int fileLen = intent.getIntExtra("fileLen", 0);
					// Returning on zero skips the notify call and also keeps the percentage below
					// from dividing by zero.
					if (done == 0 || fileLen == 0) {
						return;
					}
					// The float cast avoids integer division and the int cast truncates, e.g. done
					// 512000 of fileLen 2048000 gives 25.0, shown as "25%"; 99.9 would show as
					// "99%".
					final String percent = new StringBuilder(String.valueOf((int) ((float) done / fileLen * 100.0F)))
							.append("%").toString();
					notification.contentView.setTextViewText(R.id.notify_progress_textview, percent);
					notification.contentView.setProgressBar(R.id.notify_progressBar, task.getFileLength(), done, false);
					notification.contentView.setViewVisibility(R.id.notify_error, View.GONE);
					// When done reaches fileLen the finish marker replaces the bar and text, and
					// FLAG_AUTO_CANCEL makes the notification dismiss itself when tapped.
					if (done >= fileLen && done != 0 && fileLen != 0) {
						notification.contentView.setViewVisibility(R.id.notify_finish, View.VISIBLE);
						notification.contentView.setViewVisibility(R.id.notify_progressBar, View.GONE);
						notification.contentView.setViewVisibility(R.id.notify_progress_textview, View.GONE);
						notification.flags |= Notification.FLAG_AUTO_CANCEL;
					}
					break;
				}
				// paused or waiting: stop tracking the task and put it back in the pending queue
				final DownloadProgress pausedChapter = task.getChapter();
				// The task is only requeued when its chapter's save path matches the broadcast
				// path; otherwise nothing changes and nothing is re-posted.
				if (pausedChapter != null && savePath.equals(pausedChapter.getMessage())) {
					DownloadService.runningTasks.remove(savePath);
					Logger.logInfo("sd路径:" + savePath);
					this.service.notificationManager.cancel(task.getProgress());
					boolean notQueued = true;
					// The full scan over pendingQueue keeps the same path from being queued twice.
					for (final DownloadProgress queued : (BlockingQueue<DownloadProgress>) DownloadService.pendingQueue) {
						if (savePath.equals(queued.getMessage())) {
							notQueued = false;
						}
					}
					if (notQueued) {
						DownloadService.pendingQueue.add(pausedChapter);
					}
					return;
				}
				return;
			}
			case 2:
				notification.contentView.setViewVisibility(R.id.notify_error,View.GONE);
				notification.contentView.setViewVisibility(R.id.notify_finish,View.VISIBLE);
				notification.contentView.setViewVisibility(R.id.notify_progressBar, View.GONE);
				notification.contentView.setViewVisibility(R.id.notify_progress_textview, View.GONE);
				// The size is integer division by 1048576, so 3,500,000 bytes shows as 3 MB and
				// anything under 1 MB shows as 0.
				ToastUtil.showToast(new StringBuilder(String.valueOf(task
						.getChapter().getTitle()))
						.append("下载完成")
						.append("\n 大小：")
						.append(intent.getIntExtra("fileLen", 0) / (1024 * 1024))
						.append("MB").toString());
				// Removing the finished task first frees its slot, so the refill loop below counts
				// one fewer running download.
				DownloadService.runningTasks.remove(savePath);
				Logger.logInfo(new StringBuilder("downloading finished,unziping.... :")
						.append(savePath).toString());
				final UnzipThread unzipThread = new UnzipThread(this.service, task
						.getChapter().getLastUpdate(), savePath);
				unzipThread.start();
				// LinkedBlockingQueue iterators are weakly consistent, so removing from the queue
				// while iterating it does not throw ConcurrentModificationException.
				final Iterator pendingItor = DownloadService.pendingQueue.iterator();
				while (pendingItor.hasNext()) {
					final DownloadProgress tempProgress = (DownloadProgress) pendingItor
							.next();
					if (tempProgress.getMessage().equals(savePath)) {
						DownloadService.pendingQueue.remove(tempProgress);
					}
				}
				for (final DownloadProgress tempProgress2 : (BlockingQueue<DownloadProgress>) DownloadService.activeQueue) {
					if (tempProgress2.getMessage().equals(savePath)) {
						DownloadService.activeQueue.remove(tempProgress2);
					}
				}
				if (!DownloadService.pendingQueue.isEmpty()) {
					// Tops activeQueue up toward two slots counted from runningTasks, e.g. with
					// one task still running exactly one pending entry is moved; the loop stops
					// early if pendingQueue runs dry.
					for (int size = DownloadService.runningTasks.size(); size < 2; ++size) {
						final DownloadProgress info = (DownloadProgress) DownloadService.pendingQueue
								.poll();
						if (info == null) {
							break;
						}
						DownloadService.activeQueue.add(info);
					}
				}
				break;
			case 4:
				Logger.logWarn("Downloadservice receive 网络连接超时  state");
				// After an app exit (exitDelay 1000) a timeout is only logged and the method
				// returns without touching the notification.
				if (this.service.exitDelay != 1000) {
					notification.contentView.setViewVisibility(
							R.id.notify_finish, View.GONE);
					notification.contentView.setViewVisibility(
							R.id.notify_progressBar, View.GONE);
					notification.contentView.setViewVisibility(
							R.id.notify_progress_textview, View.GONE);
					notification.contentView.setViewVisibility(
							R.id.notify_error, View.VISIBLE);
					// The timed-out task leaves runningTasks, is paused, and its chapter goes back
					// to pendingQueue so it can be scheduled again later.
					this.service.notificationManager.cancel(task.getProgress());
					final DownloadManager removedTask = (DownloadManager) DownloadService.runningTasks.remove(savePath);
					removedTask.pauseDownload();
					final DownloadProgress errorChapter = removedTask.getChapter();
					if (errorChapter != null) {
						DownloadService.pendingQueue.add(errorChapter);
						return;
					}
				}
				return;
			default:
				break;
			}
			// Reached by cases 0, 2, progress updates of case 1 and unknown values, so their view
			// changes become visible.
			this.service.notificationManager.notify(task.getProgress(), notification);
		}
	}
}
