/*
 * Downloads a course file on a background thread and reports progress to the activity's handler.
 * Bytes are first streamed into a temp file beside owner.downloadTitle. Each chunk sends message 1
 * with the running total in KB, after an initial message 0 with the length. If owner.loading is
 * still true at the end, the temp file is XORed with a course key into downloadTitle and the temp
 * file is deleted. Message 10 then carries the final path. Failures send message 100.
 * owner.loading is shared with MyCancelDownloadListener, which clears it to stop the loop.
 */
package evtenia.net.mobile.activity.main.detail;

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

final class DownloadThread extends Thread {
    final MyDetailFlipperActivity owner;
    private final String url;
    private final long courseId;
    private final long fileId;
    private final String courseTitle;

    DownloadThread(MyDetailFlipperActivity activity, String s, long l, long l1, String s1) {
        super();
        owner = activity;
        url = s;
        courseId = l;
        fileId = l1;
        courseTitle = s1;
    }

    @Override
    public final void run() {
        try
        {
            URL u = new URL(url);
            HttpURLConnection con;
            // The proxy is used only when enabled and a host is set.
            if (ProxyConfig.useProxy && ProxyConfig.proxyHost != null)
            {
                con = (HttpURLConnection)u.openConnection(ProxyUtils.createProxy(Proxy.Type.HTTP, ProxyConfig.proxyHost, ProxyConfig.proxyPort));
                if (ProxyConfig.proxyUser != null && ProxyConfig.proxyPassword != null)
                {
                    // Proxy credentials go as Basic auth: "user:password" is Base64-encoded into
                    // the Proxy-Authorization header.
                    String prop = (new StringBuilder(String.valueOf(ProxyConfig.proxyUser))).append(":").append(ProxyConfig.proxyPassword).toString();
                    prop = "Basic " + Base64.encode(prop.getBytes());
                    con.setRequestProperty("Proxy-Authorization", prop);
                }
            }
            else
            {
                con = (HttpURLConnection)u.openConnection();
            }
            con.setConnectTimeout(30000);
            // Any status other than 200 is treated as failure without reading the body.
            if (con.getResponseCode() == 200)
            {
                // getContentLength returns -1 when the server sends no length, which becomes 0
                // after the division by 1024.
                int len = con.getContentLength();
                Message message = new Message();
                message.what = 0;
                // Lengths are sent in KB by integer division: 5,000,000 bytes gives 4882.
                message.getData().putInt("fileLen", len / 1024);
                owner.handler.sendMessage(message);
                // The temp name puts "temp" before the file name in the same folder:
                // ".../42/a.pdf" becomes ".../42/tempa.pdf".
                String tmpPath = owner.downloadTitle.substring(0, owner.downloadTitle.lastIndexOf("/") + 1);
                tmpPath = tmpPath + "temp" + owner.downloadTitle.substring(owner.downloadTitle.lastIndexOf("/") + 1);
                File tmpFile = new File(tmpPath);
                // A leftover temp file from an earlier attempt is removed so the new data does not
                // mix with it.
                if (FileUtils.exists2(tmpPath))
                    FileUtils.deletePath(tmpPath);
                if (!FileUtils.exists2(tmpFile.getParent()))
                    FileUtils.createDirs(tmpFile.getParent());
                InputStream is = con.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(is);
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
                byte buffer[] = new byte[20480];
                int sum = 0;
                int bytesRead = 0;
                try
                {
                // loading is set before reading; a cancel clears it, and the loop then exits after
                // the current chunk.
                owner.loading = true;
                // read returns -1 at end of stream, which ends the loop normally.
                while ((bytesRead = bis.read(buffer)) >= 0 && owner.loading)
                {
                    Message progressMessage = new Message();
                    sum += bytesRead;
                    bos.write(buffer, 0, bytesRead);
                    progressMessage.what = 1;
                    // The running total is an int byte count reported in KB, so progress matches
                    // the fileLen scale.
                    progressMessage.getData().putInt("sum", sum / 1024);
                    owner.handler.sendMessage(progressMessage);
                }
                }
                finally
                {
                    // The streams are closed in finally, so a read or write failure still releases
                    // the connection and temp file.
                    is.close();
                    bis.close();
                    bos.close();
                }
                // A cancelled download skips the final copy and sends no completion message.
                if (owner.loading)
                {
                    File file = new File(owner.downloadTitle);
                    if (file.exists())
                        file.delete();
                    file.createNewFile();
                    InputStream fis = new FileInputStream(tmpFile);
                    OutputStream fos = new FileOutputStream(file);
                    byte b[];
                    // The temp file is copied in 256 KB chunks. Each chunk is XORed with the key
                    // "mobileilearning" plus the course id, and only the bytesRead bytes that were
                    // read are written.
                    for (b = new byte[262144]; (bytesRead = fis.read(b)) >= 0;)
                    {
                        String key = (new StringBuilder("mobileilearning")).append(owner.course.getId()).toString();
                        XorFileUtil.xorBytes(b, key);
                        fos.write(b, 0, bytesRead);
                    }

                    fos.close();
                    if (tmpFile.exists())
                        tmpFile.delete();
                    // Message 10 tells the handler to decode and open the file at "path".
                    Message endMessage = new Message();
                    endMessage.what = 10;
                    endMessage.getData().putString("path", file.getPath());
                    // Static fields record the opened course, file, courseTitle value and open
                    // time, and set recordPending.
                    MyDetailFlipperActivity.lastCourseId = courseId;
                    MyDetailFlipperActivity.lastFileId = fileId;
                    MyDetailFlipperActivity.recordPending = true;
                    MyDetailFlipperActivity.resumeTime = System.currentTimeMillis();
                    MyDetailFlipperActivity.lastFileType = courseTitle;
                    owner.handler.sendMessage(endMessage);
                }
            } else
            {
                // Code 100 makes the handler close the progress dialog and show a failure toast.
                Message message = new Message();
                message.what = 100;
                owner.handler.sendMessage(message);
                Toast.makeText(owner, "\u66f4\u65b0\u5931\u8d25\uff0c\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38", Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception exception1)
        {
            // Any exception, including a timeout or a file error, is reported as code 100.
            Message message = new Message();
            message.what = 100;
            owner.handler.sendMessage(message);
            exception1.printStackTrace();
        }
    }
}
