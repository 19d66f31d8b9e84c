/*
 * Uploads the file at the activity's filePath as one multipart/form-data POST to uploadUrl on a
 * background thread, shows a horizontal progress dialog while the bytes go out, and closes the
 * activity with a success or failure toast. onPreExecute builds the dialog, and doInBackground
 * runs uploadFile, which calls publishProgress after each buffer so that onProgressUpdate
 * refreshes the percentage and kilobyte text. onPostExecute then reads the server's reply. The
 * activity's cancelled flag is read both in the send loop and in onPostExecute, and it is the
 * shared state that stops the upload.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.cookie.Cookie;

import evtenia.net.mobile.utils.HttpTask;

/**
 * 上传文件
 */
final class FileUploadTask extends AsyncTask {
	private ProgressDialog progressDialog;
	File file;
	HttpURLConnection connection;
	DataOutputStream outputStream;
	DataInputStream inputStream;
	String lineEnd;
	String twoHyphens;
	String boundary;
	/**
	 * Read once in the constructor; the percentage and the total shown in the dialog are both
	 * derived from this value.
	 */
	long fileLength; // 文件大小
	final UploadHCActivity1 activity;

	FileUploadTask(UploadHCActivity1 uploadactivity1) {
		super();
		progressDialog = null;
		connection = null;
		outputStream = null;
		inputStream = null;
		lineEnd = "\r\n"; // 文本换行
		twoHyphens = "--";
		// Each multipart part starts with twoHyphens+boundary+lineEnd, and the body ends with
		// twoHyphens+boundary+twoHyphens.
		boundary = "*****";
		activity = uploadactivity1;

		// filePath must already be set on the activity when the task is built, because the length
		// is taken here and never refreshed.
		file = new File(activity.filePath);
		fileLength = file.length();
	}

	/**
	 * Returns the trimmed server reply, or "0" if any step throws, since the catch leaves result
	 * at its initial value.
	 */
	private String uploadFile() {
		String result = "0";
		FileInputStream fileInputStream = null;
		try {
			long sendfileLength = 0;
			String JSESSIONID = "";
			// Takes the first JSESSIONID cookie from the shared HttpTask store; when there is
			// none, the header below is still sent with an empty value.
			List cookies = HttpTask.cookieStore.getCookies();
			if (cookies != null) {
				for (Iterator iterator = cookies.iterator(); iterator.hasNext();) {
					Cookie cookie = (Cookie) iterator.next();
					if (!"JSESSIONID".equals(cookie.getName()))
						continue;
					JSESSIONID = cookie.getValue();
					break;
				}
			}
			URL url = new URL(activity.uploadUrl);
			this.connection = ((HttpURLConnection) url.openConnection());
			this.connection.setRequestProperty("Cookie", "JSESSIONID="
					+ JSESSIONID);
			// Chunked mode with 131072-byte chunks lets the body stream out without a
			// Content-Length, so the file is not buffered whole.
			this.connection.setChunkedStreamingMode(131072);
			// Both timeouts are 1200000 ms, which is 20 minutes.
			this.connection.setConnectTimeout(1200000);
			this.connection.setReadTimeout(1200000);

			this.connection.setDoInput(true);
			this.connection.setDoOutput(true);
			this.connection.setUseCaches(false);
			this.connection.setRequestMethod("POST");

			this.connection.setRequestProperty("Connection", "Keep-Alive");
			this.connection.setRequestProperty("Charset", "gbk");
			this.connection.setRequestProperty("Content-Type",
					"multipart/form-data;boundary=" + this.boundary);

			this.outputStream = new DataOutputStream(
					this.connection.getOutputStream());
			// Each form field becomes its own part: a boundary line, a Content-Disposition header,
			// a blank line, the value encoded as GBK, then a line end.
			if (activity.uploadRecord != null) {

				for (String key : (Set<String>) activity.uploadRecord.keySet()) {
					String value = (String) activity.uploadRecord.get(key);
					outputStream.writeBytes(this.twoHyphens + this.boundary
							+ this.lineEnd);
					outputStream
							.writeBytes("Content-Disposition: form-data; name=\""
									+ key + "\"" + this.lineEnd);
					outputStream.writeBytes(this.lineEnd);
					outputStream.write(value.getBytes("gbk"));
					outputStream.writeBytes(lineEnd);
				}
			}
			outputStream.writeBytes(this.twoHyphens + this.boundary
					+ this.lineEnd);
			// The file part's header is encoded as GBK because writeBytes keeps only the low byte
			// of each char, which would mangle a non-ASCII file name.
			String str2 = "Content-Disposition: form-data; name=\"picFile\";filename=\""
					+ new File(activity.filePath).getName() + "\"" + this.lineEnd;
			this.outputStream.write(str2.getBytes("gbk"));
			this.outputStream.writeBytes(this.lineEnd);
			fileInputStream = new FileInputStream(new File(
					activity.filePath));
			// 规定最大值
			int bufferSize = Math.min(fileInputStream.available(), 100 * 1024);
			// 定义存储数组
			byte[] buffer = new byte[bufferSize];
			// 写入数组中
			int len = fileInputStream.read(buffer, 0, bufferSize);
			// Each pass sends at most 100*1024 bytes, sized by available(). The loop ends when
			// read returns 0 or -1, or when the activity sets cancelled. An empty file gives a
			// zero-size buffer, so no file bytes are sent.
			while (len > 0 && !activity.cancelled) { // 当没有取消的情况下进行写入
				outputStream.write(buffer, 0, len);
				sendfileLength += len;
				// The 500 ms pause follows every buffer, so a file of ten full buffers takes at
				// least 5 seconds to send.
				Thread.sleep(500);
				// The percentage is computed in long before the int cast: 51200 sent of 204800
				// gives 25. The second value is the raw byte count used for the kilobyte text.
				publishProgress(new Integer[] {
						Integer.valueOf((int) (sendfileLength * 100 / fileLength)),
						Integer.valueOf((int) sendfileLength) });
				bufferSize = Math.min(fileInputStream.available(), 100 * 1024);
				len = fileInputStream.read(buffer, 0, bufferSize);
			}

			// The closing delimiter is written even when the loop stopped because of a cancel.
			this.outputStream.writeBytes(this.lineEnd);
			this.outputStream.writeBytes(this.twoHyphens + this.boundary
					+ this.twoHyphens + this.lineEnd);

			// Forces the bar to 100 once the body is written, whatever the last computed
			// percentage was.
			publishProgress(new Integer[] {100,(int) sendfileLength });

			// getInputStream completes the request and waits for the reply; the trimmed text is
			// what onPostExecute compares with "1".
			InputStream responseStream = this.connection.getInputStream();

			StringBuffer response = new StringBuffer();
			int i;
			// Each byte becomes one char, so only single-byte replies such as "1" come through
			// unchanged.
			while ((i = responseStream.read()) != -1) {
				response.append((char) i);
			}
			result = response.toString().trim();
			responseStream.close();
			fileInputStream.close();
			outputStream.flush();
			outputStream.close();
		} catch (Exception e) {
		} finally {
			// The finally block closes both streams and disconnects on every path, including after
			// the closes already done in the try block.
			try {
				if (fileInputStream != null)
					fileInputStream.close();
			} catch (Exception e) {
			}
			try {
				if (this.outputStream != null)
					this.outputStream.close();
			} catch (Exception e) {
			}
			if (this.connection != null)
				this.connection.disconnect();
		}
		return result;
	}

	protected Object doInBackground(Object... params) {
		String result= uploadFile();
		return result;
	}

	protected void onPostExecute(Object output) {
		
		String result = (String) output;
		// After a cancel, nothing below runs, including the dialog dismiss.
		if (!activity.cancelled) {
			try {
				// Only the exact reply "1" counts as success; both branches close the activity.
				if ("1".equals(result)) {
					Toast.makeText(activity, "上传成功!", Toast.LENGTH_LONG).show();
					activity.finish();
				} else {
					Toast.makeText(activity, "上传失败!", Toast.LENGTH_LONG).show();
					activity.finish();
				}

			} catch (Exception e) {
			} finally {
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
				}
			}
		}
	}

	protected void onPreExecute() {
		progressDialog = new ProgressDialog(activity);
		progressDialog.setTitle("11111...");
		progressDialog.setButton("1111111",
				new UploadHCCancelListener(this));

		// Integer division by 1000 turns a 250000-byte file into the text "0k/250k".
		progressDialog.setMessage("0" + "k" + "/" + fileLength / 1000 + "k");
		progressDialog.setIndeterminate(false);
		// Because the back key cannot cancel the dialog, its button wired to
		// UploadHCCancelListener is the dialog's own exit.
		progressDialog.setCancelable(false);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setProgress(0);
		progressDialog.show();

	}

	protected void onProgressUpdate(Object... values) {

		// The cast holds because uploadFile only ever passes Integer arrays to publishProgress.
		Integer[] numProgress = (Integer[]) values;
		progressDialog.setProgress(((Integer) numProgress[0]).intValue());
		// Shows sent and total bytes in thousands; for example, 512000 of 1024000 displays as
		// "512k/1024k".
		progressDialog.setMessage(((Integer) numProgress[1]).intValue() / 1000
				+ "k" + "/" + fileLength / 1000 + "k");
	}
}
