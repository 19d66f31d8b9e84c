/*
 * Runs one file download for a chapter record: startDownload either begins a fresh download or
 * resumes from stored segment records, then hands the byte transfer to DownloadThread workers.
 * Those workers share this object's state, fileLength, savePath, progressStep and DAOs. A fresh
 * start probes the URL, preallocates the target file, stores a single segment record and
 * broadcasts what=0, while a resume rebuilds workers from the stored records. pauseDownload sets
 * state 1 and cancelDownload sets state -1, which the workers poll between reads, and a worker
 * calls onDownloadComplete once all bytes have arrived. Every status change goes out as a
 * broadcast with the DownloadService action and a what code: 0 start, 1 progress or failure, 2
 * done, 3 cancelled.
 */
package evtenia.net.mobile.utils;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.db.CourseDbManager;
import evtenia.net.mobile.db.DatabaseHelper;
import evtenia.net.mobile.db.DownloadDao;
import evtenia.net.mobile.db.EnrollDao;
import evtenia.net.mobile.model.download.DownloadProgress;
import evtenia.net.mobile.service.DownloadService;
import evtenia.net.mobile.utils.proxy.ProxyUtils;

public final class DownloadManager {

	/**
	 * Total byte length: the server's content length on a fresh start, or the stored total on
	 * resume; workers divide by it for percentages and compare against it to detect completion.
	 */
	int fileLength;
	private int downloadedBytes;
	private int progress;
	/**
	 * The three DAOs are static yet reassigned by every constructor, so all managers share
	 * whichever helper was passed last; DownloadThread reaches them through its owner.
	 */
	static DownloadDao downloadDao;
	static EnrollDao statusDao;
	private static CourseDbManager courseDao;
	String savePath;
	/**
	 * Download state polled by the workers: each worker sets 0 when it starts, pauseDownload sets
	 * 1 and cancelDownload sets -1, and the read loop stops on 1 or -1.
	 */
	int state;
	/**
	 * When this is 1000, the failure handlers here and in DownloadThread skip the error-state
	 * update and the failure broadcast.
	 */
	int appState;
	/**
	 * Record that identifies the download: getName() is the source URL, getMessage() the target
	 * file path, and getLastUpdate() and getStartTime() are the values sent as courseId and
	 * chapterId.
	 */
	DownloadProgress chapter;
	Context context;
	private Notification notification;
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * The application context must be an MlsApplication, or the casts below throw
	 * ClassCastException.
	 */
	public DownloadManager(DatabaseHelper helper, Context context,
			DownloadProgress chapter) {

		downloadDao = new DownloadDao(helper,
				(MlsApplication) context.getApplicationContext());
		courseDao = new CourseDbManager(helper, (MlsApplication) context
				.getApplicationContext());
		statusDao = new EnrollDao(helper,
				(MlsApplication) context.getApplicationContext());
		this.context = context;
		this.chapter = chapter;
	}

	// 获取下载进度
	public final DownloadProgress getChapter() {
		return chapter;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
		chapter.setFlag(progress);
	}

	public final void setNotification(Notification notification) {
		this.notification = notification;
	}

	public final Notification getNotification() {
		return notification;
	}

	public final void setAppState(int state) {
		Logger.logWarn("退出应用设置appState。。。setAppState：" + state);
		this.appState = state;
	}

	public final int getProgress() {
		return progress;
	}

	public final int getFileLength() {
		return fileLength;
	}

	/**
	 * Probe connection of a fresh start; pauseDownload disconnects it if it is still set.
	 */
	HttpURLConnection connection = null;
	/**
	 * Segment records loaded for the chapter's getLastUpdate() value; an empty or null result
	 * means a fresh start.
	 */
	List<DownloadProgress> records = null;
	/**
	 * Workers created by startDownload; pauseDownload and cancelDownload iterate this list.
	 */
	List<DownloadThread> threads = new ArrayList<DownloadThread>();
	/**
	 * Last percentage step at which a worker saved and broadcast progress; shared by all workers
	 * and advanced by 3 per save.
	 */
	int progressStep = 0;

	/**
	 * Exceptions outside the inner try, such as a malformed URL in new URL or a DAO error, are
	 * only printed and produce no broadcast.
	 */
	public final void startDownload() {

		try {
			// 读取章节下载信息
			records = downloadDao.getDownloadInfosByCourse(chapter
					.getLastUpdate());

			// No stored records, so the file is fetched from byte 0.
			if ((records == null) || (records.size() == 0)) {
				records = new ArrayList<DownloadProgress>();
				// 通过java.net.URL对象的openConnection()方法先获得一个HttpURLConnection类型的对象
				String SRC_URL = chapter.getName();
				URL url = new URL(SRC_URL);
				Logger.logInfo("urlStr:" + SRC_URL);
				try {

					// Proxy settings come from ProxyConfig; when both user and password are set
					// they are sent as a Basic Proxy-Authorization header of
					// Base64("user:password").
					if (ProxyConfig.useProxy
							&& ProxyConfig.proxyHost != null) {
						Proxy proxy = ProxyUtils.createProxy(
								Proxy.Type.HTTP,
								ProxyConfig.proxyHost,
								ProxyConfig.proxyPort);
						connection = (HttpURLConnection) url
								.openConnection(proxy);
						if (ProxyConfig.proxyUser != null
								&& ProxyConfig.proxyPassword != null) {
							String proxyUser = ProxyConfig.proxyUser
									+ ":"
									+ ProxyConfig.proxyPassword;
							String proxyUserAndPass = "Basic "
									+ Base64.encode(proxyUser
											.getBytes());
							connection.setRequestProperty(
									"Proxy-Authorization",
									proxyUserAndPass);
						}
					} else {

						connection = (HttpURLConnection) url
								.openConnection();
					}

					// Both timeouts are 40 seconds; the getResponseCode call below is what opens
					// the connection.
					connection.setReadTimeout(40000);
					connection.setConnectTimeout(40000);

					// 通过HttpURLConnection对象的
					// getResponseCode()方法，我们可以对我们的连接进行控制，为了检验连接
					// 是否成功
					if (connection.getResponseCode() != 200) {
						// Any status other than 200 is shown as a toast and broadcast as what=1,
						// and the target file is left untouched.
						Resources rs = context.getResources();
						ToastUtil.showToast(
								chapter.getName()
										+ rs.getText(
												R.string.filedown_failed)
												.toString());

						Intent intent = new Intent(
								"evtenia.net.mobile.service.DownloadService");
						intent.putExtra("what", 1);
						intent.putExtra("courseName", chapter.getTitle());
						intent.putExtra("chapterName", chapter.getPath());
						intent.putExtra("courseId", chapter.getLastUpdate());
						intent.putExtra("chapterId", chapter.getStartTime());
						intent.putExtra("savepath", savePath);

						context.sendBroadcast(intent);

						connection.disconnect();
						connection = null;
						return;
					}

					// Continues only while the service reports itself running; otherwise the probe
					// is dropped with no broadcast.
					if (DownloadService.serviceRunning) {

						// getContentLength gives -1 when the length is unknown; setLength(-1) then
						// throws, and the inner catch reports a network failure.
						fileLength = (int) connection.getContentLength();
						File file = new File(chapter.getMessage());

						if (!FileUtils.exists2(file.getParent())) {
							FileUtils.createDirs(file.getParent());
						}

						// Any earlier file at the path is replaced before preallocation.
						if (file.exists()) {
							file.delete();
						}

						file.createNewFile();

						// 把文件对象转化为随机存储文件类型的对象
						RandomAccessFile raf = new RandomAccessFile(file,
								"rws");

						// This handle is used only for sizing; each worker opens its own handle on
						// savePath.
						try {
							// 从硬盘中申请fileSize这么大的空间分配给这个文件
							raf.setLength(fileLength);
						} finally {
							raf.close();
						}

						int max = fileLength;
						// savePath must be set before any DownloadThread is built, because the
						// worker puts it in its thread name and opens it in run.
						savePath = chapter.getMessage();

						// The loop runs once: the download uses one segment, index 0, covering
						// byte 0 to fileLength.
						for (int i = 0; i <= 0; i++) {
							/* 将下载任务分配给每个线程 */
							DownloadProgress info = new DownloadProgress();
							info.setStartTime(chapter.getStartTime());
							info.setPath(chapter.getPath());
							info.setLastUpdate(chapter.getLastUpdate());
							info.setTitle(chapter.getTitle());
							info.setMessage(chapter.getMessage());
							info.setErrorCode(chapter.getErrorCode());
							info.setLabel(chapter.getLabel());
							info.setCode(chapter.getCode());

							// The record stores the segment start in its speed field (0) and the
							// end in its progress field (fileLength); the thread constructor below
							// reads them back from there.
							int temp = 0;
							info.setDoneBytes(temp);
							info.setIndex(0);
							info.setTotalBytes(fileLength);// 文件总长度
							info.setProgress(max);// 分块结束位置
							info.setSpeed(0);
							info.resetRetryCount();

							info.setName(chapter.getName());
							// 插入下载信息
							downloadDao.insertDownloadInfo(info);

							// 开辟下载线程
							DownloadThread downloadThread = new DownloadThread(
									this, SRC_URL, info.getSpeed(),
									info.getProgress(), temp, 0 // id
							);

							threads.add(downloadThread);
						}

						// 更新下载章节的文件大小
						courseDao.updateDownloadSize(fileLength,
								chapter.getLastUpdate());

						// Announces the started download as what=0 with state 0 and the file
						// length.
						Intent intent = new Intent(
								"evtenia.net.mobile.service.DownloadService");
						intent.putExtra("what", 0);
						intent.putExtra("courseId", chapter.getLastUpdate());
						intent.putExtra("chapterId", chapter.getStartTime());
						intent.putExtra("courseName", chapter.getTitle());
						intent.putExtra("chapterName", chapter.getPath());
						intent.putExtra("imagePath", chapter.getLabel());
						intent.putExtra("period", chapter.getCode());
						intent.putExtra("fileLen", fileLength);
						intent.putExtra("state", 0);
						intent.putExtra("savepath", chapter.getMessage());
						context.sendBroadcast(intent);

						// 启动下载线程
						for (Thread thread : threads) {
							thread.start();
						}
					} else {
						connection.disconnect();
						connection = null;
						return;
					}
				} catch (Exception e) {
					// Failures from the probe, file creation or preallocation land here. Unless
					// appState is 1000, this sets error code 1, stores enroll state 1 (or the
					// current state when it is not 0) and broadcasts what=1 with state 1.
					Logger.logWarn("文件下载失败，网络连接异常 appState:" + appState);
					e.printStackTrace();
					if (appState != 1000) {
						chapter.setErrorCode(1); // 网络异常
						statusDao.updateEnrollDownloadState(state == 0 ? 1 : state,
								chapter.getLastUpdate());
						Intent intent = new Intent(
								"evtenia.net.mobile.service.DownloadService");
						intent.putExtra("what", 1);
						intent.putExtra("state", 1);
						intent.putExtra("courseName", chapter.getTitle());
						intent.putExtra("chapterName", chapter.getPath());
						intent.putExtra("courseId", chapter.getLastUpdate());
						intent.putExtra("chapterId", chapter.getStartTime());
						intent.putExtra("savepath", chapter.getMessage());
						context.sendBroadcast(intent);
					}
				}
			} else {
				// Resume path: downloadedBytes is reset so that the sum counts only stored
				// progress.
				downloadedBytes = 0;
				threads.clear();

				savePath = chapter.getMessage();
				for (DownloadProgress info : records) {
					fileLength = info.getTotalBytes();
					// Each worker gets the running sum of done bytes as its starting count. With
					// the single segment a fresh start writes, that equals the record's own count:
					// 400 stored bytes gives Range bytes=400-end.
					downloadedBytes += info.getDoneBytes();
					/* 开辟下载线程 */
					DownloadThread downloadThread = new DownloadThread(
							this, info.getName(), info.getSpeed(),
							info.getProgress(), downloadedBytes,
							info.getIndex());
					downloadThread.setName(chapter.getTitle()
							+ " download thread");
					// Daemon threads do not keep the JVM alive on their own.
					downloadThread.setDaemon(true);
					threads.add(downloadThread);
				}
				// 发出通知
				Intent intent = new Intent(
						"evtenia.net.mobile.service.DownloadService");
				intent.putExtra("what", 0);
				// done carries the resumed byte count so the receiver can show progress before the
				// first read.
				intent.putExtra("done", downloadedBytes);
				intent.putExtra("courseId", chapter.getLastUpdate());
				intent.putExtra("chapterId", chapter.getStartTime());
				intent.putExtra("courseName", chapter.getTitle());
				intent.putExtra("chapterName", chapter.getPath());
				intent.putExtra("imagePath", chapter.getLabel());
				intent.putExtra("period", chapter.getCode());
				intent.putExtra("fileLen", fileLength);
				intent.putExtra("state", 0);
				intent.putExtra("savepath", chapter.getMessage());
				context.sendBroadcast(intent);

				for (DownloadThread downloadThread : threads) {
					downloadThread.start();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 暂停
	public final void pauseDownload() {
		// State 1 is set first so the workers leave their read loop. Each live worker then has its
		// count saved and is disconnected; unless it is already interrupted, error code 1 and
		// enroll state 1 are stored and it is interrupted. A worker also saves its progress itself
		// when its loop ends with state 1.
		Logger.logWarn("停止下载。。。state:1");
		if (connection != null) {
			connection.disconnect();
		}
		state = 1;
		for (DownloadThread thread : threads) {
			if (thread != null) {
				try {
					if (thread.isAlive()) {
						thread.saveProgress(); // 保存断点
						if (thread.connection != null) {
							thread.connection.disconnect();
						}
						if (!thread.isInterrupted()) {
							chapter.setErrorCode(1);
							statusDao.updateEnrollDownloadState(1,
									chapter.getLastUpdate());
							try {
								thread.interrupt();
							} catch (Exception e) {
							}
						}
						Logger.logWarn("停止下载。。。thread.stop()");
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			}
		}
	}

	// 取消
	public final void cancelDownload() {
		// State -1 stops the workers' reads. Each worker is disconnected and stopped, then the
		// segment records and the enroll row are cleared and what=3 is broadcast. An exception
		// from one worker is printed and the loop goes on; any other exception is dropped.
		try {
			state = -1;

			for (DownloadThread thread : threads) {
				if (thread != null) {
					try {
						if (thread.connection != null) {
							thread.connection.disconnect();
							thread.connection = null;
						}
						thread.interrupt();
						thread.stop();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			// 删除章节下载信息
			downloadDao.clearDownloadInfo(chapter.getLastUpdate());
			statusDao.deleteEnroll(chapter.getLastUpdate());

			// 发出通知
			Intent intent = new Intent(
					"evtenia.net.mobile.service.DownloadService");
			intent.putExtra("what", 3);
			intent.putExtra("savepath", savePath);
			intent.putExtra("courseId", chapter.getLastUpdate());
			intent.putExtra("chapterId", chapter.getStartTime());
			context.sendBroadcast(intent);
		} catch (Exception e) {
		}
	}

	// 下载完成后修改
	public final void onDownloadComplete() {
		// Runs on the worker's thread after bytesDone reaches fileLength. It records the finish
		// time in yyyy-MM-dd HH:mm:ss form, deletes the segment records so a later startDownload
		// starts fresh, and broadcasts what=2 with the same timestamp.
		String time = dateFormat.format(new Date());
		statusDao.updateFinishDate(time, chapter.getLastUpdate());

		Logger.logInfo(chapter.getTitle() + "下载完成。。");
		downloadDao.deleteDownloadInfo(chapter.getLastUpdate());

		Logger.logWarn(chapter.getPath() + "   total：" + downloadedBytes
				+ "  ,fileLen：" + fileLength);

		// 发出通知
		Intent intent = new Intent(
				"evtenia.net.mobile.service.DownloadService");
		intent.putExtra("what", 2);
		intent.putExtra("courseId", chapter.getLastUpdate());
		intent.putExtra("fileLen", fileLength);
		// classroomid comes from getSubtitle() and is sent only in this broadcast.
		intent.putExtra("classroomid", chapter.getSubtitle());
		intent.putExtra("courseName", chapter.getTitle());
		intent.putExtra("chapterName", chapter.getPath());
		intent.putExtra("chapterId", chapter.getStartTime());
		intent.putExtra("imagePath", chapter.getLabel());
		intent.putExtra("period", chapter.getCode());
		intent.putExtra("finishDate", time);
		intent.putExtra("savepath", savePath);
		context.sendBroadcast(intent);
	}
}
