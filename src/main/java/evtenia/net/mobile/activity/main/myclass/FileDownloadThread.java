/*
 * Downloads activity.downloadUrl on a background thread, optionally through the HTTP proxy in
 * ProxyConfig. The body is streamed into a "temp"-prefixed file beside downloadPath while progress
 * is posted to activity.downloadHandler. If pendingFlag is still true after reading, the temp file
 * is passed through XorFileUtil.xorBytes into downloadPath and deleted, then what=10 announces
 * completion. A non-200 status or any exception posts what=100, and DownloadCancelListener stops
 * the loop by clearing pendingFlag.
 */
package evtenia.net.mobile.activity.main.myclass;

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

final class FileDownloadThread extends Thread {

    final MyClassDetailActivity activity;

    FileDownloadThread(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            URL installUrl = new URL(activity.downloadUrl);
            HttpURLConnection conn;
            // The proxy is used only when enabled and a host is set. Basic credentials are added
            // as a Proxy-Authorization header only when both the user and the password are
            // non-null, encoded as Base64 of "user:password".
            if(ProxyConfig.useProxy&&ProxyConfig.proxyHost!=null){

                conn = (HttpURLConnection) installUrl.openConnection(ProxyUtils.createProxy(Proxy.Type.HTTP, ProxyConfig.proxyHost, ProxyConfig.proxyPort));
                if(ProxyConfig.proxyUser!=null&&ProxyConfig.proxyPassword!=null){
                    conn.setRequestProperty("Proxy-Authorization", "Basic "+ Base64.encode((ProxyConfig.proxyUser+":"+ProxyConfig.proxyPassword).getBytes()));
                }

            }else{
                conn=(HttpURLConnection) installUrl.openConnection();
            }

            // The connect timeout is 30 seconds, given in milliseconds.
            conn.setConnectTimeout(30 * 1000);
            int code = conn.getResponseCode();
            if (code == 200) {
                // The length is sent in KB by integer division, e.g. 3145728 bytes gives a dialog
                // maximum of 3072; a length of -1 (unknown) gives 0.
                int fileLen = conn.getContentLength();
                Message message = new Message();
                message.what = 0;
                message.getData().putInt("fileLen", fileLen / 1024);
                activity.downloadHandler.sendMessage(message);

                // Keeps the directory and prefixes the file name, e.g. /sdcard/x/a.pdf becomes
                // /sdcard/x/tempa.pdf; with no '/', lastIndexOf returns -1 and the whole path is
                // just prefixed.
                String tempPath = activity.downloadPath.substring(0, activity.downloadPath.lastIndexOf("/") + 1) + "temp" + activity.downloadPath.substring(activity.downloadPath.lastIndexOf("/") + 1);
                File tempFile = new File(tempPath);
                // A leftover temp file is deleted, and the parent directory is created if missing,
                // before writing starts.
                if (FileUtils.exists2(tempPath)) {
                	FileUtils.deletePath(tempPath);
                }
                if (!FileUtils.exists2(tempFile.getParent())) {
                    FileUtils.createDirs(tempFile.getParent());
                }

                InputStream tempInputStream = conn.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(tempInputStream);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));
                byte b[] = new byte[20 * 1024];
                int len = 0;
                int sum = 0;
                try {
                // Set just before reading; the loop checks it after each read, so a cancel stops
                // it within one 20 KB buffer, and read returning -1 at end of stream also ends it.
                activity.pendingFlag = true;
                while ((len = bis.read(b)) >= 0 && activity.pendingFlag) {
                    Message messageSub = new Message();
                    sum += len;
                    bos.write(b, 0, len);
                    messageSub.what = 1;
                    // Progress is the cumulative byte count in KB, integer-divided like the
                    // maximum sent earlier.
                    messageSub.getData().putInt("sum", sum / 1024);
                    activity.downloadHandler.sendMessage(messageSub);
                }
                } finally {
                    // The streams are closed even when reading throws, before the exception
                    // reaches the outer catch.
                    tempInputStream.close();
                    bis.close();
                    bos.close();
                }
                // False here means the download was cancelled, so no final file is written and no
                // completion message is sent.
                if (activity.pendingFlag) {
                    File f = new File(activity.downloadPath);
                    if (f.exists()) {
                        f.delete();
                    }

                    // Any existing file at downloadPath is replaced by a new empty one before the
                    // copy.
                    f.createNewFile();
                    InputStream fis = new FileInputStream(tempFile);
                    OutputStream fos = new FileOutputStream(f);
                    byte[] u_buf = new byte[256 * 1024];
                    int u_read = 0;
                    while ((u_read = fis.read(u_buf)) >= 0) {
                        // Each chunk passes through xorBytes with the same key string that
                        // DownloadProgressHandler passes to xorToTempFile; only the first u_read
                        // bytes are written.
                        XorFileUtil.xorBytes(u_buf, "YOUR_FILE_KEY");
                        fos.write(u_buf, 0, u_read);
                    }
                    fos.close();

                    if (tempFile.exists()) {
                        tempFile.delete();
                    }

                    Message messageSub = new Message();
                    // what 10 falls into DownloadProgressHandler's final else branch, which treats
                    // it as completion.
                    messageSub.what = 10;
                    messageSub.getData().putString("path", f.getPath());
                    activity.downloadHandler.sendMessage(messageSub);
                }
            } else {
                Message messageSub = new Message();
                messageSub.what = 100;
                activity.downloadHandler.sendMessage(messageSub);
                Toast.makeText(activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an I/O error, posts what=100 so the handler
            // closes the dialog and shows a toast.
            Message messageSub = new Message();
            messageSub.what = 100;
            activity.downloadHandler.sendMessage(messageSub);
            e.printStackTrace();
        }
    }
}
