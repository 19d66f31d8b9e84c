/*
 * Downloads the activity's resourceUrl on a background thread and reports to
 * activity.downloadHandler with what codes: 0 (total size in KB), 1 (running total in KB), 10
 * (final path) and 100 (failure). It uses the configured HTTP proxy, with Basic credentials, when
 * one is set. The body is first streamed into a "temp"-prefixed file beside resourceName, then
 * copied chunk by chunk through XorFileUtil.xorBytes into resourceName, and the temporary file is
 * deleted. The activity's initialized flag is set when writing starts and checked on every read,
 * so clearing it elsewhere ends the loop and skips the copy.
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

/**
 * 下载数据
 */
final class CourseDownloadThread2 extends Thread {
	final MyCourseDetailActivity activity;

	CourseDownloadThread2(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			URL url = new URL(activity.resourceUrl);
			java.net.HttpURLConnection conn;
			// The proxy is used only when it is enabled and has a host; the authorization header
			// is added only when both user and password are non-null.
			if (ProxyConfig.useProxy && null != ProxyConfig.proxyHost) {
				Proxy proxy = ProxyUtils.createProxy(Proxy.Type.HTTP, ProxyConfig.proxyHost, ProxyConfig.proxyPort);
				conn = (HttpURLConnection) url.openConnection(proxy);
				if (null != ProxyConfig.proxyUser && null != ProxyConfig.proxyPassword) {
					conn.setRequestProperty("Proxy-Authorization", "Basic " + Base64.encode((ProxyConfig.proxyUser + ":" + ProxyConfig.proxyPassword).getBytes()));
				}
			} else {
				conn = (HttpURLConnection) url.openConnection();
			}
			conn.setConnectTimeout(40000);

			if (conn.getResponseCode() == 200) {
				int fileLen = conn.getContentLength();
				Message msg = new Message();
				msg.what = 0;
				// Sizes are sent in kilobytes by integer division, so 5000 bytes is reported as 4;
				// an unknown length of -1 becomes 0.
				msg.getData().putInt("fileLen", fileLen / 1024);
				activity.downloadHandler.sendMessage(msg);

				// Inserts "temp" before the file name, so "/a/b/c.mp4" becomes "/a/b/tempc.mp4";
				// without a slash, lastIndexOf gives -1 and "c.mp4" becomes "tempc.mp4".
				String tempPath = activity.resourceName.substring(0, activity.resourceName.lastIndexOf("/") + 1) + "temp" + activity.resourceName.substring(activity.resourceName.lastIndexOf("/") + 1);
				File file = new File(tempPath);
				if (FileUtils.exists2(tempPath)) {
					FileUtils.deletePath(tempPath);
				}
				if (!FileUtils.exists2(file.getParent())) {
					FileUtils.createDirs(file.getParent());
				}
				InputStream input = conn.getInputStream();
				BufferedInputStream buffInput = new BufferedInputStream(input);
				BufferedOutputStream output = null;
				int sum = 0;
				byte[] bt = new byte[20480];
				int len = -1;
				try {
					output = new BufferedOutputStream(new FileOutputStream(file));
					activity.initialized = true;
					// One progress message is sent per read of up to 20480 bytes, and it carries
					// the cumulative total rather than the increment.
					while ((len = buffInput.read(bt)) >= 0 && activity.initialized) {
						msg = new Message();
						sum += len;
						output.write(bt, 0, len);
						msg.what = 1;
						msg.getData().putInt("sum", sum / 1024);
						activity.downloadHandler.sendMessage(msg);
					}
				} finally {
					input.close();
					buffInput.close();
					if (output != null) {
						output.close();
					}
				}
				// If initialized was cleared during the download, resourceName is left untouched
				// and no completion message is sent.
				if (activity.initialized) {
					File destFile = new File(activity.resourceName);
					if (destFile.exists()) {
						destFile.delete();
					}
					destFile.createNewFile();
					InputStream tempInput = new FileInputStream(file);
					OutputStream tempOutput = new FileOutputStream(destFile);
					byte[] chunk = new byte[256 * 1024];
					// 临时文件逐块处理后写入目标文件
					while ((len = tempInput.read(chunk)) >= 0) {
						XorFileUtil.xorBytes(chunk, "mobileilearning123");
						tempOutput.write(chunk, 0, len);
					}
					tempOutput.close();
					tempInput.close();
					if (file.exists()) {
						file.delete();
					}

					msg = new Message();
					msg.what = 10;
					msg.getData().putString("path", destFile.getPath());
					activity.downloadHandler.sendMessage(msg);
				}
			} else {
				// A status other than 200 sends what 100 and also posts a toast to the UI thread;
				// the exception path below sends 100 without a toast.
				Message msg = new Message();
				msg.what = 100;
				activity.downloadHandler.sendMessage(msg);
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 100;
			activity.downloadHandler.sendMessage(msg);
			e.printStackTrace();
		}
	}

}
