/*
 * Background thread that downloads one course file over HTTP, optionally through the configured
 * proxy. It reports to the activity's downloadHandler with message codes: 0 carries the total size
 * in KB, 1 the running total in KB, 10 the final path and 100 a failure. Bytes first go to a
 * temp-prefixed file beside the target. Only if the shared initialized flag is still true at the
 * end is that file XOR-encoded into the real target and deleted. The cancel listeners clear
 * initialized to stop the download. On success it also sets static fields on
 * MyCourseDetailActivity, including pendingRecord.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.os.Message;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;

import evtenia.net.mobile.utils.Base64;
import evtenia.net.mobile.utils.FileUtils;
import evtenia.net.mobile.utils.ProxyConfig;
import evtenia.net.mobile.utils.XorFileUtil;
import evtenia.net.mobile.utils.proxy.ProxyUtils;

final class CourseDownloadThread extends Thread {
	final MyCourseDetailActivity activity;
	private final String url;
	private final long courseId;
	private final long resourceId;
	private final String fileKey;

	CourseDownloadThread(MyCourseDetailActivity activity, String url,
			long courseId, long resourceId, String fileKey) {
		this.activity = activity;
		this.url = url;
		this.courseId = courseId;
		this.resourceId = resourceId;
		this.fileKey = fileKey;
	}

	public final void run() {
		try {
			URL serverUrl = new URL(this.url);
			HttpURLConnection urlConn;
			// The proxy is used only when it is enabled and a host is set. Credentials go in a
			// Basic Proxy-Authorization header only when both user and password are non-null, as
			// Base64 of user:password.
			if (ProxyConfig.useProxy && ProxyConfig.proxyHost != null) {
				Proxy proxy = ProxyUtils.createProxy(
						Proxy.Type.HTTP,
						ProxyConfig.proxyHost,
						ProxyConfig.proxyPort);
				urlConn = (HttpURLConnection) serverUrl.openConnection(proxy);
				if (ProxyConfig.proxyUser != null && ProxyConfig.proxyPassword != null) {
					String url1 = ProxyConfig.proxyUser + ":"
							+ ProxyConfig.proxyPassword;
					urlConn.setRequestProperty(
							"Proxy-Authorization",
							"Basic " + Base64.encode(url1.getBytes()));
				}
			} else {
				urlConn = (HttpURLConnection) serverUrl.openConnection();
			}
			// Only the connect phase is limited to 30 seconds, and any status other than 200 is
			// reported with failure code 100.
			urlConn.setConnectTimeout(30000);
			if (urlConn.getResponseCode() == 200) {
				int fileLen = urlConn.getContentLength();
				Message msg = new Message();
				msg.what = 0;
				// Sizes are sent in whole kilobytes. getContentLength returns -1 when the length
				// is unknown, and integer division turns that into 0.
				msg.getData().putInt("fileLen", fileLen / 1024);
				this.activity.downloadHandler.sendMessage(msg);
				// The temp file keeps the directory and prefixes the name, so /sdcard/c/a.pdf
				// becomes /sdcard/c/tempa.pdf. A name without a slash just gets temp in front. Any
				// leftover temp file is removed first, and missing parent directories are created.
				String filePathName = this.activity.downloadFileName.substring(
						0,
						this.activity.downloadFileName.lastIndexOf("/") + 1)
						+ "temp"
						+ this.activity.downloadFileName.substring(
								this.activity.downloadFileName.lastIndexOf("/") + 1);
				File file = new File(filePathName);
				if (FileUtils.exists2(filePathName)) {
					FileUtils.deletePath(filePathName);
				}
				if (!FileUtils.exists2(file.getParent())) {
					FileUtils.createDirs(file.getParent());
				}
				InputStream is = urlConn.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				OutputStream os = new BufferedOutputStream(new FileOutputStream(
						file));
				byte[] readByte = new byte[20480];
				// Marks the download as running; the cancel listeners set it back to false.
				this.activity.initialized = true;
				int sum = 0;
				int length;
				// Each chunk of up to 20480 bytes is written, then reported. On cancel the loop
				// exits before writing the chunk just read. For example, after reads of 20480 and
				// 10000 bytes, sum is 30480 and 29 KB is reported.
				while ((length = bis.read(readByte)) >= 0) {
					if (!this.activity.initialized) {
						break;
					}
					Message msg2 = new Message();
					sum += length;
					os.write(readByte, 0, length);
					msg2.what = 1;
					msg2.getData().putInt("sum", sum / 1024);
					this.activity.downloadHandler.sendMessage(msg2);
				}
				is.close();
				bis.close();
				os.close();
				// A cancelled download sends no completion message and produces no encoded file.
				if (this.activity.initialized) {
					File fn = new File(this.activity.downloadFileName);
					if (fn.exists()) {
						fn.delete();
					}
					fn.createNewFile();
					InputStream inputStream = new FileInputStream(file);
					OutputStream outputStream = new FileOutputStream(fn);
					readByte = new byte[262144];
					// Copy the temporary file to its final place, encoded with the user-specific key
					while ((length = inputStream.read(readByte)) >= 0) {
						// The key is a fixed prefix joined to the course id, the same string
						// DownloadOpenHandler passes when decoding. Each buffer is transformed,
						// and then only its first length bytes are written.
						String key = "mobileilearning"
								+ this.activity.course.getId();
						readByte = XorFileUtil.xorBytes(readByte, key);
						outputStream.write(readByte, 0, length);
					}

					outputStream.close();
					if (file.exists()) {
						file.delete();
					}
					// Success code 10 carries the encoded file's path. Before it is sent, courseId
					// is stored in endTime, resourceId in startTime, fileKey in lessonId and the
					// current time in resumeTime, and pendingRecord is set.
					Message msg3 = new Message();
					msg3.what = 10;
					msg3.getData().putString("path", fn.getPath());
					MyCourseDetailActivity.endTime = CourseDownloadThread.this.courseId;
					MyCourseDetailActivity.startTime = this.resourceId;
					MyCourseDetailActivity.pendingRecord = true;
					MyCourseDetailActivity.resumeTime = System
							.currentTimeMillis();
					MyCourseDetailActivity.lessonId = fileKey;
					this.activity.downloadHandler.sendMessage(msg3);
				}
			} else {
				// On a non-200 response, failure code 100 makes the handler close the progress
				// dialog.
				Message msg1 = new Message();
				msg1.what = 100;
				this.activity.downloadHandler.sendMessage(msg1);
				Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (Exception e) {
			// Any exception, such as a malformed URL or an I/O error, is reported with the same
			// failure code 100.
			Message msg = new Message();
			msg.what = 100;
			this.activity.downloadHandler.sendMessage(msg);
			e.printStackTrace();
		}
	}
}
