/*
 * Downloads activity.downloadUrl in the background, optionally through the configured HTTP proxy.
 * Progress goes to activity.downloadHandler with codes 0 (size), 1 (bytes so far), 10 (done, with
 * the final path) and 100 (failure). The body is first saved to a temp file beside
 * downloadFileName, then copied chunk by chunk through XorFileUtil.xorBytes into downloadFileName,
 * after which the temp file is deleted. activity.isSorted is the shared go flag: it is set true
 * before reading, and CancelDownloadListener clears it to stop the loop and skip the copy.
 */
package evtenia.net.mobile.activity.main.allcourses;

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

final class DownloadUpdateThread extends Thread {
	DownloadUpdateThread(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			URL url = new URL(activity.downloadUrl);
			HttpURLConnection httpConnected = null;
			if (ProxyConfig.useProxy && ProxyConfig.proxyHost != null) {
				// 执行代理
				httpConnected = (HttpURLConnection) url
						.openConnection(ProxyUtils.createProxy(
								Proxy.Type.HTTP, ProxyConfig.proxyHost,
								ProxyConfig.proxyPort));
				// Proxy credentials are sent as Basic auth, the Base64 of user:password, only when
				// both values are set.
				if (ProxyConfig.proxyUser != null
						&& ProxyConfig.proxyPassword != null) {
					String encoded = Base64
							.encode((new StringBuilder(
									String.valueOf(ProxyConfig.proxyUser)))
									.append(":")
									.append(ProxyConfig.proxyPassword).toString()
									.getBytes()); // 用户名+冒号+密码进行BASE64编码
					httpConnected.setRequestProperty(
							"Proxy-Authorization", "Basic " + encoded); // 代理主机登录验证
				}
			} else {
				httpConnected = (HttpURLConnection) url.openConnection();
			}
			// The 30 second connect timeout must be set before getResponseCode, which is what
			// opens the connection.
			httpConnected.setConnectTimeout(30000);
			if (httpConnected.getResponseCode() == 200) {
				int fileLen = httpConnected.getContentLength();
				Message msgLen = new Message();
				msgLen.what = 0;
				// Sizes are sent in whole kilobytes: 5,242,880 bytes becomes 5120, and an unknown
				// length of -1 becomes 0.
				msgLen.getData().putInt("fileLen", fileLen / 1024);
				activity.downloadHandler.sendMessage(msgLen);
				
				// The temp file sits in the same folder with temp prefixed to the name, so
				// /sdcard/a/b.zip downloads to /sdcard/a/tempb.zip.
				String tempFilePath = activity.downloadFileName.substring(0, activity.downloadFileName.lastIndexOf("/") + 1) + "temp" + activity.downloadFileName.substring( activity.downloadFileName.lastIndexOf("/") + 1);
				File tempFile = new File(tempFilePath);
				if (FileUtils.exists2(tempFilePath)) {
					FileUtils.deletePath(tempFilePath);
				}
				if (!FileUtils.exists2(tempFile.getParent())) {
					FileUtils.createDirs(tempFile.getParent());
				}
				
				InputStream is = httpConnected.getInputStream();
				BufferedInputStream bis = new BufferedInputStream(is);
				BufferedOutputStream bop = new BufferedOutputStream(
						new FileOutputStream(tempFile));
				try {
				
				byte[] buffer = new byte[20480];
				int l;
				int downloadSum = 0;
				activity.isSorted = true;
				// The loop ends at end of stream, or as soon as a cancel clears isSorted between
				// chunks.
				while ((l = bis.read(buffer)) >= 0 && activity.isSorted) {
					Message msgSum = new Message();
					downloadSum += l;
					bop.write(buffer, 0, l);

					msgSum.what = 1;
					msgSum.getData().putInt("sum", downloadSum / 1024);
					activity.downloadHandler.sendMessage(msgSum);
				}
				} finally {
					is.close();
					bis.close();
					bop.close();
				}
				// Only a download that was not cancelled is turned into the final file and
				// reported with code 10.
				if (activity.isSorted) {
					File dest = new File(activity.downloadFileName);
					if (dest.exists()) {
						dest.delete();
					}
					dest.createNewFile();
					InputStream inputOld = new FileInputStream(tempFile);
					OutputStream outputNew = new FileOutputStream(dest);
					int byteread = 0; 
					byte[] buffer1 = new byte[256 * 1024];
					// The whole buffer is transformed, but only the bytes actually read are
					// written.
					while ((byteread = inputOld.read(buffer1)) >= 0)
					{
						XorFileUtil.xorBytes(buffer1, "YOUR_FILE_KEY");
						outputNew.write(buffer1, 0, byteread);
					}
					outputNew.close();
					inputOld.close();
					
					if (tempFile.exists()) {
						tempFile.delete();
					}
					
					Message msgPath = new Message();
					msgPath.what = 10;
					msgPath.getData().putString("path",
							dest.getPath());
					activity.downloadHandler.sendMessage(msgPath);
				}
			} else {
				Message msgError = new Message();
				msgError.what = 100;
				activity.downloadHandler.sendMessage(msgError);
				Toast.makeText(activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Any exception, such as a malformed URL or an I/O failure, reports code 100 so the
			// handler closes the dialog.
			Message msgError = new Message();
			msgError.what = 100;
			activity.downloadHandler.sendMessage(msgError);
			e.printStackTrace();
		}
	}

	final CourseListActivity activity;
}
