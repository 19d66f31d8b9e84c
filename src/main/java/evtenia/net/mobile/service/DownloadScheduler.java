/*
 * Runs one daemon thread that first loads unfinished downloads from the task store into
 * DownloadService's activeQueue and pendingQueue, then polls activeQueue in a loop that runs while
 * stopped is false. Each polled entry is started with its own progress notification. A download
 * starts only while runningTasks holds fewer than two entries and PhoneNetReceiver.wifiConnected
 * is true; otherwise, or when the queue is empty, the thread sleeps 1.5 seconds and checks again.
 * The queues, runningTasks and the notification counter service.state are shared with
 * DownloadService and the other download classes.
 */
package evtenia.net.mobile.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.DownloadManager;
import evtenia.net.mobile.utils.Logger;

/***
 * 线程， 主要是负责把数据库中待下载的课程加入到下载队列，并启动下载。
 */
final class DownloadScheduler implements Runnable {
	Thread thread;
	volatile boolean stopped;
	final DownloadService service;

	public DownloadScheduler(DownloadService downloadService) {
		this.service = downloadService;
		stopped = false;
		// As a daemon the thread does not keep the process alive, and each scheduler creates
		// exactly one.
		thread = new Thread(this);
		thread.setDaemon(true);
		thread.setName("ReadyDownloadThread");
	}

	public final void start() {
		try {
			// A Thread can be started only once, so calling start after the thread has ended
			// throws IllegalThreadStateException, which the empty catch swallows.
			if (!thread.isAlive())
				thread.start();
		} catch (Exception e) {
		}
	}

	public final void stop() {
		Logger.logInfo("DownloadService stop");
		// Each store that is not null is closed before the thread is interrupted, and any
		// exception ends the method without a message.
		try {
			if (service.taskStore != null)
				service.taskStore.close();
			if (service.courseStore != null)
				service.courseStore.close();
			if (service.chapterStore != null)
				service.chapterStore.close();
			if (service.progressStore != null)
				service.progressStore.close();
			if (service.fileStore != null)
				service.fileStore.close();
			if (service.queueStore != null)
				service.queueStore.close();
			Logger.logInfo("现成下载已经stop");
			thread.interrupt();
		} catch (Exception e) {

		}
	}

	@Override
	public final void run() {
		try {
			String filePath = Environment.getExternalStorageState();
			// Without mounted external storage nothing is restored; the toast is posted to the
			// main looper because this worker thread has no Looper of its own.
			if (!filePath.equals(Environment.MEDIA_MOUNTED)) {
				Logger.logWarn("内存卡不可用");
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(service.getApplicationContext(), "内存卡不可用", Toast.LENGTH_SHORT).show();
					}
				});
			} else {
				List<DownloadProgress> list = service.taskStore.getUnfinishedCourses();
				if (!list.isEmpty()) {
					int count = 0;
					List<DownloadProgress> added = new ArrayList<DownloadProgress>();
					Logger.logInfo("list:" + list.size());
					for (DownloadProgress downLoadNode : list) {
						if (downLoadNode.getErrorCode() == 0 && !DownloadService.isQueued(downLoadNode.getName())) {
							count = count + 1;
							DownloadService.activeQueue.add(downLoadNode);
							added.add(downLoadNode);
							// Only status-0 entries that are not already queued are counted. From
							// the third one on, the status becomes 5, so four such entries leave
							// the first two at 0 and the last two at 5.
							if (count > 2) {
								downLoadNode.setErrorCode(5);
							}
						} 
					}
					// Second pass sees the statuses as the first pass left them. Status 1 tasks,
					// and non-zero tasks queued before this run, go to pendingQueue. Tasks the
					// first pass queued stay out of it. Other non-zero tasks get status 5 and join
					// activeQueue.
					for (DownloadProgress downLoadNode : list) {
						// 添加到全局List中;
						if (downLoadNode.getErrorCode() != 1 && downLoadNode.getErrorCode() != 0 && !DownloadService.isQueued(downLoadNode.getName())) {
							downLoadNode.setErrorCode(5);
							DownloadService.activeQueue.add(downLoadNode);
						}else if (downLoadNode.getErrorCode() == 0 || added.contains(downLoadNode)) {
							// 状态为0的已在上面处理
						} else {
							DownloadService.pendingQueue.add(downLoadNode);
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		while (!stopped) {
			try {
				// Checking the running count before polling leaves entries waiting in activeQueue
				// until a slot frees up.
				if (DownloadService.runningTasks.size() < 2 && PhoneNetReceiver.wifiConnected) {
					DownloadProgress downLoadNode = DownloadService.activeQueue.poll();
					// 读出新的下载任务,当前下载线程小于2个时。
					if (downLoadNode != null) {
						downLoadNode.setErrorCode(0);
						long taskId = downLoadNode.getLastUpdate();
						// lastUpdate holds the course id (see CourseDownloadTask), and both stored
						// download states are set to 0 before the download begins.
						service.taskStore.updateDownloadState(0, taskId);
						service.taskStore.updateCourseDownloadState(0, taskId);
						DownloadManager d = new DownloadManager(service.app
								.getDbHelper(), service.getApplicationContext(),
								downLoadNode);
						// Registering before startDownload makes the new download count against
						// the two-task limit at once; the key is the save path.
						DownloadService.runningTasks.put(downLoadNode.getMessage(),
								d);
						try {
							int icon = R.drawable.download_btn_active;
							long when = System.currentTimeMillis();
							Notification notification = new Notification();
							d.setNotification(notification);
							// Each started download takes the next value of service.state as its
							// notification id, so notifications shown at the same time keep
							// separate ids.
							int pid = service.state++;
							d.setProgress(pid); // 通知的ID
							notification.icon = icon;
							notification.when = when;
							Context context = service;
							Class clazz = DownLoadTabActivity.class;
							Intent intent = new Intent(context,
									clazz);
							intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent.putExtra("notify", true);
							intent.putExtra("download", true);
							PendingIntent pi0 = PendingIntent.getActivity(
									service, 0, intent, 0);
							String packageName = service.getApplication()
									.getPackageName();
							int layoutId = R.layout.notify_content;
							notification.contentView = new RemoteViews(
									packageName, layoutId);
							RemoteViews views = notification.contentView;
							int viewId = R.id.notify_progressBar;
							// The bar starts from the stored totalBytes and progress, both 0 for
							// an entry CourseDownloadTask has just queued, while the text always
							// starts at 0%.
							int max = downLoadNode.getTotalBytes();
							int progress = downLoadNode.getProgress();
							boolean indeterminate = false;
							views.setProgressBar(viewId, max, progress,
									indeterminate);

							RemoteViews views_cc = notification.contentView;
							int viewid_cc = R.id.notify_progress_textview;
							String progressText = "0%";
							views_cc.setTextViewText(viewid_cc, progressText);
							RemoteViews view = notification.contentView;
							int viewId2 = R.id.notify_title;
							String title = downLoadNode.getTitle();
							view.setTextViewText(viewId2, title);
							notification.contentIntent = pi0;
							service.notificationManager.notify(pid, notification);
							d.startDownload();
						} catch (Exception e) {
							// The entry has already been polled, so after a failure it is in
							// neither runningTasks nor activeQueue.
							DownloadService.runningTasks.remove(downLoadNode.getMessage());
							e.printStackTrace();
						}

					} else {
						Thread.sleep(1500);
					}
				} else {
					// 线程正忙则sleep
					Thread.sleep(1500);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
