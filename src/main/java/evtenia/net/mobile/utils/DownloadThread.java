/*
 * Transfers one byte range of the manager's file. run sends a Range GET starting at the segment
 * start plus the bytes already done, and writes the body into the preallocated file at that
 * offset. It stops when the stream ends, when the range is filled, or when the owner's state turns
 * to 1 or -1. Progress is stored and broadcast as what=1 about every 3 percent through fields on
 * the owner. After the loop, state decides whether the records are cleared, the pause is saved or
 * onDownloadComplete is called; any failure becomes a what=1 state=1 broadcast unless appState is
 * 1000.
 */
package evtenia.net.mobile.utils;

import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;

import evtenia.net.mobile.service.DownloadService;
import evtenia.net.mobile.utils.proxy.ProxyUtils;

final class DownloadThread extends Thread {

	private String sourceUrl;
	/**
	 * Bytes of this segment already written, including earlier sessions; this count is what is
	 * saved as the resume point.
	 */
	public int bytesDone;
	private int threadId;
	URL url = null;
	/**
	 * Package-visible so the manager's pause and cancel can disconnect it from their own thread.
	 */
	HttpURLConnection connection = null;

	final DownloadManager owner;
	/**
	 * Segment start and end as file offsets; rangeEnd is sent as the inclusive last byte of the
	 * Range header.
	 */
	public int rangeStart;
	public int rangeEnd;

	public DownloadThread(DownloadManager owner, String src, int start,
			int end, int done, int threadId) {
		super();
		this.owner = owner;
		sourceUrl = src;
		this.threadId = threadId;
		rangeStart = start;
		rangeEnd = end;
		bytesDone = done;
		this.setName(owner.savePath + "文件的第" + threadId + "个线程 "
				+ System.currentTimeMillis());
		try {
			// Appends a _dc query value of the current milliseconds, using & when the URL already
			// has a query, so ".../v.mp4" becomes ".../v.mp4?_dc=<millis>". If the URL is
			// malformed, url stays null and run fails into its outer catch.
			url = new URL(src + (src.contains("?") ? "&" : "?") + "_dc=" + System.currentTimeMillis());
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores bytesDone keyed by the chapter's getName() value; called at each 3 percent step, by
	 * pauseDownload and before completion.
	 */
	public final void saveProgress() {
		owner.downloadDao.updateDownloadProgress(bytesDone,
				owner.chapter.getName());
		Logger.logWarn("断点已存储。。。" + bytesDone + "\t" + owner.chapter.getName());
	}

	@Override
	public final void run() {

		// 本次已读取的字节数
		int readTotal = 0;
		try {
			Logger.logWarn(owner.chapter.getTitle() + ",下载线程已启动,ID:"
					+ threadId);
			// Marks the download as running; a pause or cancel set before this line is replaced by
			// 0.
			owner.state = 0;

			if (ProxyConfig.useProxy
					&& ProxyConfig.proxyHost != null) {
				Proxy proxy = ProxyUtils.createProxy(Proxy.Type.HTTP,
						ProxyConfig.proxyHost, ProxyConfig.proxyPort);
				connection = (HttpURLConnection) url.openConnection(proxy);
				if (ProxyConfig.proxyUser != null
						&& ProxyConfig.proxyPassword != null) {
					String proxyUser = ProxyConfig.proxyUser + ":"
							+ ProxyConfig.proxyPassword;
					String proxyUserAndPass = "Basic "
							+ Base64.encode(proxyUser.getBytes());
					connection.setRequestProperty("Proxy-Authorization",
							proxyUserAndPass);
				}
			} else {

				connection = (HttpURLConnection) url.openConnection();
			}
			connection.setRequestMethod("GET");
			connection.setReadTimeout(40000);
			connection.setConnectTimeout(40000);

			// 设置下载起始位置
			int range = rangeEnd - rangeStart;
			// bytesDone is clamped to the segment length. Example: rangeStart 0, rangeEnd 1000 and
			// bytesDone 400 give the header bytes=400-1000 and a seek to 400.
			if (bytesDone > range) {
				bytesDone = range;
			}
			connection.setRequestProperty("Range",
					"bytes=" + (rangeStart + bytesDone) + "-" + rangeEnd);

			RandomAccessFile threadFile = new RandomAccessFile(
					owner.savePath, "rws");
			threadFile.seek(rangeStart + bytesDone);

			InputStream input = null;

			try {
			connection.connect();
			// A 200 instead of 206 at a nonzero offset means the server ignored Range; writing
			// that body at the offset would misplace bytes, so the IOException sends the thread to
			// the failure path.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK
					&& rangeStart + bytesDone > 0) {
				throw new IOException("Range request returned the whole file");
			}
			input = connection.getInputStream();

			int count = 0;
			int progress = 0;
			byte buffer[] = new byte[1024 * 50];
			boolean flag = false;
			// State is checked before every read, so a pause or cancel takes effect after at most
			// one more 50 KB buffer.
			while ((owner.state != -1 && owner.state != 1)
					&& ((count = input.read(buffer)) != -1)) {
				// If the service has stopped, the thread interrupts itself and returns; the
				// finally block still closes the stream and the file, but no progress is saved.
				if (!DownloadService.serviceRunning) {
					// DownloadService已不存在,退出线程
					if (!isInterrupted()) {
						interrupt();
					}
					return;
				}

				bytesDone += count;
				// Percent of the whole file: 300 of 1000 bytes gives 30.
				progress = (int) ((float) bytesDone / owner.fileLength * 100f);
				// 每3%更新一次数据
				readTotal += count;
				// Saves and broadcasts on the first chunk, then whenever progress is at least 3
				// above progressStep. The step grows by only 3 per save, so after a jump from 3 to
				// 30 every following chunk saves until the step catches up.
				if (progress - 3 >= owner.progressStep
						|| owner.progressStep == 0) {
					owner.progressStep += 3;

					// State is checked again before the save and before the broadcast, since pause
					// or cancel can be set by another thread in the middle of a chunk.
					if (owner.state != -1 && owner.state != 1) {
						saveProgress();

						if (owner.state != -1 && owner.state != 1) {
							// 发出更新通知
							Intent intent = new Intent(
									"evtenia.net.mobile.service.DownloadService");
							intent.putExtra("what", 1);
							intent.putExtra("state", owner.chapter.getErrorCode());
							intent.putExtra("path", owner.chapter.getName());

							intent.putExtra("fileLen", owner.fileLength);
							intent.putExtra("done", bytesDone);
							intent.putExtra("savepath", owner.savePath);
							intent.putExtra("courseId", owner.chapter.getLastUpdate());
							intent.putExtra("courseName", owner.chapter.getTitle());
							intent.putExtra("chapterId", owner.chapter.getStartTime());
							intent.putExtra("chapterName", owner.chapter.getPath());
							intent.putExtra("imagePath", owner.chapter.getLabel());
							intent.putExtra("period", owner.chapter.getCode());
							owner.context.sendBroadcast(intent);
						}
					}
				}

				// readTotal counts only this session. Once it passes range, the last write is
				// trimmed so this session writes range + 1 bytes, matching the inclusive Range
				// end: with range 1000, a 50-byte read taking readTotal from 990 to 1040 writes 50
				// - 40 + 1 = 11 bytes, and then the loop stops.
				if (readTotal > range) {
					threadFile.write(buffer, 0, count - (readTotal - range)
							+ 1);
					flag = true;
				} else {
					threadFile.write(buffer, 0, count);
				}

				// 检查读取大小是否超过指定范围
				if (flag) {
					break;
				}
			}

			try {
				// Cancel clears the records and the enroll row, and pause saves bytesDone and
				// enroll state 1. Otherwise completion is reported only once bytesDone reaches
				// fileLength. A stream that ends short with state 0 takes no branch: the stored
				// count stays at its last save and nothing is broadcast.
				if (owner.state == -1) {
					connection.disconnect();
					connection = null;
					owner.downloadDao.clearDownloadInfo(owner.chapter
							.getLastUpdate());
					owner.statusDao.deleteEnroll(owner.chapter.getLastUpdate());
					Logger.logWarn("DownloadThread" + threadId + "下载线程已退出");
				} else if (owner.state == 1) {
					owner.downloadDao.updateDownloadProgress(bytesDone,
							owner.chapter.getName());
					owner.statusDao.updateEnrollDownloadState(1,
							owner.chapter.getLastUpdate());
					connection.disconnect();
					connection = null;
				} else {
					if (bytesDone >= owner.fileLength) {
						owner.downloadDao.updateDownloadProgress(bytesDone,
								owner.chapter.getName());
						connection.disconnect();
						connection = null;
						// 下载完成
						owner.onDownloadComplete();
					}
				}
			} catch (Exception e) {
				Logger.logInfo("===================IO异常了======================");
				e.printStackTrace();
			}
			} finally {
				if (input != null) {
					try {
						input.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				try {
					threadFile.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			Logger.logInfo("================" + e.getMessage()
					+ "============appState:" + owner.appState);
			// Failure path for any exception from connecting, the Range check or file access:
			// enroll state becomes 1 and what=1 with state 1 is broadcast, unless appState is
			// 1000.
			if (owner.appState != 1000) {

				owner.statusDao.updateEnrollDownloadState(1,
						owner.chapter.getLastUpdate());
				Intent intent = new Intent(
						"evtenia.net.mobile.service.DownloadService");
				intent.putExtra("what", 1); // 状态
				intent.putExtra("state", 1);
				intent.putExtra("courseName", owner.chapter.getTitle());
				intent.putExtra("chapterName", owner.chapter.getPath());
				intent.putExtra("courseId", owner.chapter.getLastUpdate());
				intent.putExtra("chapterId", owner.chapter.getStartTime());
				intent.putExtra("savepath", owner.chapter.getMessage());
				owner.context.sendBroadcast(intent);
			}
		}
	}
}
