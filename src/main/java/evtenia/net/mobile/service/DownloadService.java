/*
 * Android service that owns the download bookkeeping in static collections shared with the
 * receivers. runningTasks maps a save path to its DownloadManager, activeQueue holds entries
 * picked to run, and pendingQueue holds paused, waiting or queued entries. onCreate builds the
 * DAOs and both maps, registers the download and network receivers and starts the
 * DownloadScheduler; onDestroy undoes each step. onStart dispatches on the "flag" extra: 0 starts
 * a CourseDownloadTask, 2 runs pause, resume and delete commands chosen by "cmd" and "state", and
 * 3 cancels a running task and refills activeQueue. Most commands also update database state and
 * broadcast on the service's action.
 */
package evtenia.net.mobile.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.IBinder;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.db.ChapterDao2;
import evtenia.net.mobile.db.CourseDbManager;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.db.IcrRcoDao;
import evtenia.net.mobile.db.PerformanceDao;
import evtenia.net.mobile.model.chapter.ChapterInfo;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.utils.DownloadManager;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.Logger;
import evtenia.net.mobile.utils.NetworkBroadcast;

public class DownloadService extends Service {
	/**
	 * Raw map from save path to DownloadManager with at most two entries aimed for by the refill
	 * loops; null until onCreate, so the static queries below need the service created first.
	 */
	static ConcurrentMap runningTasks;
	/**
	 * Entries chosen to run; moved here from pendingQueue by resume, completion, cancel and delete
	 * handling.
	 */
	static BlockingQueue<DownloadProgress> activeQueue = new LinkedBlockingQueue<DownloadProgress>();
	public static ConcurrentMap taskMap;
	/**
	 * Paused, waiting or timed-out entries; resume looks entries up here by save path, and
	 * completion and cancel drain it into activeQueue.
	 */
	public static BlockingQueue<DownloadProgress> pendingQueue = new LinkedBlockingQueue<DownloadProgress>();
	public static boolean paused = false;
	DownLoadServiceReceiver downLoadReceiver;
	/**
	 * True only between the end of onCreate and onDestroy.
	 */
	public static boolean serviceRunning = false;
	private final DownloadScheduler manager = new DownloadScheduler(this);
	MlsApplication app;
	DownloadDao taskStore;
	CourseDbManager courseStore;
	ChapterDao2 chapterStore;
	EnrollDao progressStore;
	IcrRcoDao queueStore;
	PerformanceDao fileStore;
	NetworkBroadcast networkReceiver;
	NotificationManager notificationManager;
	SQLiteDatabase database;
	private AsyncTask downloadTask;
	private PhoneNetReceiver phoneNetReceiver;
	private String storageRoot;
	/**
	 * Set to 1000 by DownLoadServiceReceiver on app exit and checked there to ignore later
	 * timeouts.
	 */
	int exitDelay;
	int state = 0;

	public DownloadService() {
		this.state = 1;
		this.networkReceiver = new NetworkBroadcast();
	}

	public IBinder onBind(final Intent intent) {
		return null;
	}

	/**
	 * Matches the title against getName() of activeQueue entries only; pending and running tasks
	 * are not consulted.
	 */
	public static boolean isQueued(final String title) {
		for (final DownloadProgress info : (BlockingQueue<DownloadProgress>) activeQueue) {
			if (title.equals(info.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the id equals getLastUpdate() of any entry in activeQueue, pendingQueue or a
	 * running task's chapter; each break only leaves its own loop, so a hit in an earlier loop
	 * still lets the later loops run, without changing the result.
	 */
	public static boolean isDownloading(final long id) {
		boolean flag = false;
		for (final DownloadProgress info : (BlockingQueue<DownloadProgress>) activeQueue) {
			if (info.getLastUpdate() == id) {
				flag = true;
				break;
			}
		}
		for (final DownloadProgress info : (BlockingQueue<DownloadProgress>) pendingQueue) {
			if (info.getLastUpdate() == id) {
				flag = true;
				break;
			}
		}
		for (final DownloadManager manager : (Collection<DownloadManager>) runningTasks.values()) {
			final DownloadProgress info2 = manager.getChapter();
			if (info2 != null && info2.getLastUpdate() == id) {
				flag = true;
				break;
			}
		}
		return flag;
	}

	/**
	 * The maps are created before the receivers are registered, so a broadcast handled by
	 * DownLoadServiceReceiver never sees a null runningTasks.
	 */
	public void onCreate() {
		super.onCreate();
		final DatabaseHelper helper = new DatabaseHelper(this);
		// This separately opened database is closed in onDestroy, while the DAOs use the
		// application's own helper.
		this.database = helper.getWritableDatabase();
		this.app = (MlsApplication) this.getApplication();
		this.taskStore = new DownloadDao(this.app.getDbHelper(), this.app);
		this.courseStore = new CourseDbManager(this.app.getDbHelper(), this.app);
		this.chapterStore = new ChapterDao2(this.app.getDbHelper());
		this.progressStore = new EnrollDao(this.app.getDbHelper(), this.app);
		this.fileStore = new PerformanceDao(this.app.getDbHelper(),this.app);
		this.queueStore = new IcrRcoDao(this.app.getDbHelper(), this.app);
		// Root of the download directory used by flag 0 to build save paths.
		this.storageRoot = Environment.getExternalStorageDirectory().getPath();
		DownloadService.runningTasks = new ConcurrentHashMap();
		DownloadService.taskMap = new ConcurrentHashMap();
		final IntentFilter filter1 = new IntentFilter(
				"evtenia.net.mobile.service.DownloadService");
		this.downLoadReceiver = new DownLoadServiceReceiver(this);
		this.registerReceiver(this.downLoadReceiver, filter1);
		final IntentFilter intentFilter = new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE");
		this.registerReceiver((BroadcastReceiver) this.networkReceiver, intentFilter);
		final IntentFilter phoneNetFilter = new IntentFilter();
		phoneNetFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
		// Integer.MAX_VALUE gives this receiver the highest priority among receivers for
		// connectivity changes.
		phoneNetFilter.setPriority(2147483647);
		this.phoneNetReceiver = new PhoneNetReceiver();
		this.registerReceiver((BroadcastReceiver) this.phoneNetReceiver,phoneNetFilter);
		this.notificationManager = (NotificationManager) this.getSystemService("notification");
		// The scheduler starts last, after the maps, receivers and notification manager it may use
		// are in place.
		this.manager.start();
		DownloadService.serviceRunning = true;
	}

	public void onDestroy() {
		Logger.logWarn("DownloadService onDestroy start");
		if (this.manager != null) {
			// The stopped flag is set before stop() is called on the scheduler.
			this.manager.stopped = true;
			this.manager.stop();
		}
		DownloadService.serviceRunning = false;
		// Each receiver registered in onCreate is unregistered here.
		this.unregisterReceiver((BroadcastReceiver) this.downLoadReceiver);
		this.unregisterReceiver((BroadcastReceiver) this.phoneNetReceiver);
		this.unregisterReceiver((BroadcastReceiver) this.networkReceiver);
		if (this.database != null) {
			this.database.close();
		}
		this.notificationManager.cancelAll();
		super.onDestroy();
	}

	/**
	 * Any exception inside the dispatch is caught and printed so a malformed intent cannot crash
	 * the service; a null intent skips everything, including super.onStart.
	 */
	public void onStart(Intent intent, final int startId) {
		if (intent != null) {
			try {
				final int flag = intent.getIntExtra("flag", 0);
				switch (flag) {
				case 0: {
					// A cancelled course task blocks further flag 0 requests, which just log and
					// return.
					if (this.downloadTask != null && this.downloadTask.isCancelled()) {
						Logger.logInfo("" + this.downloadTask.isCancelled());
						return;
					}
					final CourseInfo course = (CourseInfo) intent.getSerializableExtra("course");
					final ChapterInfo chapter = new ChapterInfo();
					chapter.setName(course.getTitle());
					chapter.setCourseId(course.getId());
					// Save paths look like <external storage>/MobileLearning/download/ plus the 32
					// hex digits of a random UUID with its four dashes stripped plus ".zip".
					final String storageRoot = new StringBuilder(String.valueOf(this.storageRoot)).append("/MobileLearning/download/").toString();
					final UUID uuid = UUID.randomUUID();
					chapter.setSavePath(String.valueOf(storageRoot)
							+ uuid.toString().replaceAll("-", "") + ".zip");
					this.downloadTask = new CourseDownloadTask(this, chapter,
							course);

					downloadTask.execute(new CourseInfo[]{course});
					break;
				}
				case 2: {
					final int cmd = intent.getIntExtra("cmd", 0);
					// The default -100 matches none of the states tested below, so an intent
					// without "state" does nothing for cmd 0's running branch, cmd 1 or cmd 3.
					final int downloadState = intent.getIntExtra("state", -100);
					final long courseId = intent.getLongExtra("courseId", -1L);
					final String savePath = intent.getStringExtra("savepath");
					if (savePath == null) {
						break;
					}
					switch (cmd) {
					case 0:
						// cmd 0 with state 0 pauses a running task: it leaves runningTasks, its
						// chapter gets error code 1 and is queued once, and the database marks it
						// state 1.
						if (downloadState == 0) {
							Logger.logInfo("点击暂停了。。。");
							final DownloadManager manager = (DownloadManager) DownloadService.runningTasks.remove(savePath);
							if (manager != null) {
								final DownloadProgress chapter = manager.getChapter();
								long chapterId = 0;
								int totalSize = 0;
								String chapterName = null;
								String courseName = null;
								String pathImg = null;
								String creditValue = null;
								int done = 0;
								manager.pauseDownload();
								if (chapter != null) {
									Logger.logInfo("点暂停队列中");
									chapter.setErrorCode(1);
									if (!pendingQueue.contains(chapter)) {
										pendingQueue.add(chapter);
									}
									this.notificationManager.cancel(manager.getProgress());
									this.taskStore.updateDownloadState(1, chapter.getLastUpdate());
									this.taskStore.updateCourseDownloadState(1, chapter.getLastUpdate());
									chapterId = intent.getLongExtra("chapterId", 0L);
									totalSize = intent.getIntExtra("fileLen", 0);
									chapterName = intent.getStringExtra("chapterName");
									courseName = intent.getStringExtra("courseName");
									pathImg = intent.getStringExtra("imagePath");
									creditValue = intent.getStringExtra("period");
									done = intent.getIntExtra("done", 0);
									// Broadcast with what=1 and state=1 plus the display extras;
									// DownLoadServiceReceiver drops it because the path was
									// removed from runningTasks above.
									final Intent downIntent = new Intent("evtenia.net.mobile.service.DownloadService");
									downIntent.putExtra("what", 1);
									downIntent.putExtra("state", 1);
									downIntent.putExtra("savepath", savePath);
									downIntent.putExtra("courseId", courseId);
									downIntent.putExtra("chapterId", chapterId);
									downIntent.putExtra("fileLen", totalSize);
									downIntent.putExtra("done", done);
									downIntent.putExtra("imagePath", pathImg);
									downIntent.putExtra("courseName", courseName);
									downIntent.putExtra("chapterName", chapterName);
									downIntent.putExtra("period", creditValue);
									this.sendBroadcast(downIntent);
								}
							} else {
								Logger.logInfo("为null");
							}
						} else {
							// Other states pause an entry that is only in activeQueue: it moves to
							// pendingQueue, is marked state 1, and its notification is cancelled
							// when getFlag() is nonzero.
							DownloadProgress chapter2 = null;
							for (final DownloadProgress progress : (BlockingQueue<DownloadProgress>) activeQueue) {
								if (savePath.equals(progress.getMessage())) {
									chapter2 = progress;
									break;
								}
							}
							if (chapter2 != null) {
								this.taskStore.updateDownloadState(1, chapter2.getLastUpdate());
								this.taskStore.updateCourseDownloadState(1, chapter2.getLastUpdate());
								activeQueue.remove(chapter2);
								pendingQueue.add(chapter2);
								if (chapter2.getFlag() != 0) {
									this.notificationManager.cancel(chapter2.getFlag());
								}
							}
						}
						break;
					case 1:
						if (downloadState == 1 || downloadState == 5) {
							// with two downloads running, the task has to wait
							if (DownloadService.runningTasks.size() >= 2) {
								final Intent broadintent = new Intent("evtenia.net.mobile.service.DownloadService");
								broadintent.putExtra("what", 1);
								broadintent.putExtra("savepath", savePath);
								broadintent.putExtra("courseId", courseId);
								broadintent.putExtra("state", 5);
								this.sendBroadcast(broadintent);
								this.taskStore.updateDownloadState(5, courseId);
								this.taskStore.updateCourseDownloadState(5, courseId);
								this.progressStore.updateEnrollDownloadState(5, courseId);
								return;
							} else {
								DownloadProgress chapter2 = null;
								Logger.logInfo("计算等待队列的长度======================" + pendingQueue.size());
								for (final DownloadProgress progress : (BlockingQueue<DownloadProgress>) pendingQueue) {
									if (savePath.equals(progress.getMessage())) {
										chapter2 = progress;
										// The entry is added to activeQueue inside the scan and
										// only removed from pendingQueue after the loop, so for a
										// moment it sits in both queues.
										activeQueue.add(chapter2);
										break;
									}
								}
								if (chapter2 != null) {
									pendingQueue.remove(chapter2);
									this.taskStore.updateDownloadState(0, chapter2.getLastUpdate());
									this.taskStore.updateCourseDownloadState(0, chapter2.getLastUpdate());
									// The enroll record gets the incoming state (1 or 5) while the
									// download rows are reset to 0.
									this.progressStore.updateEnrollDownloadState(downloadState, chapter2.getLastUpdate());
									final long chapterId = intent.getLongExtra("chapterId", 0L);
									final int totalSize = intent.getIntExtra("fileLen", 0);
									final String chapterName2 = intent.getStringExtra("chapterName");
									final String courseName2 = intent.getStringExtra("courseName");
									final String pathImg2 = intent.getStringExtra("imagePath");
									final String creditValue = intent.getStringExtra("period");
									final int done = intent.getIntExtra("done", 0);
									final Intent sendIntent = new Intent("evtenia.net.mobile.service.DownloadService");
									sendIntent.putExtra("what", 1);
									sendIntent.putExtra("state", 5);
									sendIntent.putExtra("savepath", savePath);
									sendIntent.putExtra("courseId", courseId);
									sendIntent.putExtra("chapterId", chapterId);
									sendIntent.putExtra("fileLen", totalSize);
									sendIntent.putExtra("done", done);
									sendIntent.putExtra("imagePath", pathImg2);
									sendIntent.putExtra("courseName", courseName2);
									sendIntent.putExtra("chapterName",chapterName2);
									sendIntent.putExtra("period", creditValue);
									this.sendBroadcast(sendIntent);
								}
							}
						}
						break;
					case 3:
						// cmd 3 with state 0 deletes a running download: it cancels it, clears its
						// database rows, deletes the file at its save path, broadcasts what=3,
						// purges the path from both queues and promotes one pending entry.
						if (downloadState == 0) {
							final DownloadManager manager = (DownloadManager) DownloadService.runningTasks
									.remove(savePath);
							if (manager != null) {
								manager.cancelDownload();
								this.notificationManager.cancel(manager
										.getProgress());
								final DownloadProgress info3 = manager
										.getChapter();
								this.taskStore.clearDownloadInfo(info3
										.getLastUpdate());
								this.progressStore.deleteEnroll(info3
										.getLastUpdate());
								if (info3.getMessage() != null) {
									FileUtils.deletePath(info3.getMessage());
								}
								final Intent intent2 = new Intent(
										"evtenia.net.mobile.service.DownloadService");
								intent2.putExtra("what", 3);
								intent2.putExtra("savepath", savePath);
								intent2.putExtra("courseId", info3
										.getLastUpdate());
								intent2.putExtra("chapterId", info3
										.getStartTime());
								this.sendBroadcast(intent2);
								for (final DownloadProgress progress2 : (BlockingQueue<DownloadProgress>) DownloadService.pendingQueue) {
									if (progress2.getMessage().equals(savePath)) {
										DownloadService.pendingQueue
												.remove(progress2);
									}
								}
								for (final DownloadProgress progress2 : (BlockingQueue<DownloadProgress>) DownloadService.activeQueue) {
									if (progress2.getMessage().equals(savePath)) {
										DownloadService.activeQueue
												.remove(progress2);
									}
								}
								if (DownloadService.pendingQueue.isEmpty()) {
									return;
								}
								final DownloadProgress info4 = (DownloadProgress) DownloadService.pendingQueue
										.poll();
								if (info4 != null) {
									// isExist stays true only when no active entry already has the
									// promoted entry's path, and only then is it added.
									boolean isExist = true;
									for (final DownloadProgress progress3 : (BlockingQueue<DownloadProgress>) DownloadService.activeQueue) {
										if (progress3.getMessage().equals(
												info4.getMessage())) {
											isExist = false;
										}
									}
									if (isExist) {
										DownloadService.activeQueue.add(info4);
									}
									return;
								}
								return;
							} else {
								return;
							}
						} else {
							// For states 1, 5 and 4 the entry must still be in pendingQueue; the
							// scan has no break, so the last entry with a matching path is the one
							// deleted.
							if (downloadState != 1
									&& downloadState != 5
									&& downloadState != 4) {
								break;
							}
							DownloadProgress info5 = null;
							for (final DownloadProgress progress4 : (BlockingQueue<DownloadProgress>) DownloadService.pendingQueue) {
								if (savePath.equals(progress4.getMessage())) {
									info5 = progress4;
								}
							}
							if (info5 == null) {
								Logger.logInfo("info等于null");
								break;
							}
							DownloadService.pendingQueue.remove(info5);
							this.notificationManager.cancel(info5.getFlag());
							this.taskStore.clearDownloadInfo(info5
									.getLastUpdate());
							this.progressStore.deleteEnroll(info5
									.getLastUpdate());
							if (info5.getMessage() != null) {
								FileUtils.deletePath(info5.getMessage());
							}
							this.notificationManager.cancel(info5.getFlag());
							final Intent intent2 = new Intent(
									"evtenia.net.mobile.service.DownloadService");
							intent2.putExtra("what", 3);
							intent2.putExtra("savepath", savePath);
							intent2.putExtra("courseId", info5.getLastUpdate());
							intent2.putExtra("chapterId", info5.getStartTime());
							this.sendBroadcast(intent2);
							break;
						}
					}
					break;
				}
				case 3: {
					// Cancels a running task and purges its path from both queues; without a
					// running task for the path nothing happens.
					final String path = intent.getStringExtra("savepath");
					final DownloadManager manager2 = (DownloadManager) DownloadService.runningTasks.remove(path);
					if (manager2 != null) {
						this.notificationManager.cancel(manager2.getProgress());
						manager2.cancelDownload();
						for (final DownloadProgress progress5 : (BlockingQueue<DownloadProgress>) DownloadService.pendingQueue) {
							if (progress5.getMessage().equals(path)) {
								DownloadService.pendingQueue.remove(progress5);
							}
						}
						for (final DownloadProgress progress5 : (BlockingQueue<DownloadProgress>) DownloadService.activeQueue) {
							if (progress5.getMessage().equals(path)) {
								DownloadService.activeQueue.remove(progress5);
							}
						}
						// The refill happens only on Wi-Fi, e.g. with one task left running one
						// pending entry moves to activeQueue.
						if (PhoneNetReceiver.wifiConnected) {
							for (int size = DownloadService.runningTasks.size(); size < 2; ++size) {
								final DownloadProgress info6 = (DownloadProgress) DownloadService.pendingQueue
										.poll();
								if (info6 == null) {
									break;
								}
								DownloadService.activeQueue.add(info6);
							}
						}
						break;
					}
					break;
				}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onStart(intent, startId);
		}
	}
}
