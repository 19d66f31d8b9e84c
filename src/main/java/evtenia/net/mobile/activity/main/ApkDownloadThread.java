/*
 * Downloads the update APK named by activity.versionInfo from ApiConfig.publicMlearnUrl into
 * MobileLearning/vertemp under external storage. Progress goes back through activity.handler as
 * messages: what 0 carries the size in KB, what 1 the running total in KB, what 10 the saved path,
 * and what 100 a failure. DownloadProgressHandler consumes these codes. activity.handler must
 * therefore be set before this thread runs.
 */
package evtenia.net.mobile.activity.main;

import android.os.Message;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.utils.FileUtils;

final class ApkDownloadThread
  extends Thread
{
  final MainActivity activity;
  
  ApkDownloadThread(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    try
    {
      // The version name is appended to the base URL as the download path, and it also supplies
      // the local file name.
      URL url = new URL(ApiConfig.publicMlearnUrl + this.activity.versionInfo.getName());
      new StringBuilder(String.valueOf(ApiConfig.publicMlearnUrl)).append(this.activity.versionInfo.getName()).toString();
      HttpURLConnection connection = (HttpURLConnection)url.openConnection();
      // Only the connect timeout is set, at 30 seconds; reads use the connection's default.
      connection.setConnectTimeout(30000);
      // file name without the "apk" extension, keeping the dot
      String baseName = this.activity.versionInfo.getName().substring(1 + this.activity.versionInfo.getName().lastIndexOf("/"), -3 + this.activity.versionInfo.getName().length());
      // Any status other than 200 skips the download and goes to the what 100 branch below.
      if (connection.getResponseCode() == 200)
      {
        int contentLength = connection.getContentLength();
        Message lengthMessage = new Message();
        lengthMessage.what = 0;
        // Integer division turns bytes into KB for the progress bar maximum; for example,
        // 2,500,000 bytes gives 2441.
        lengthMessage.getData().putInt("fileLen", contentLength / 1024);
        this.activity.handler.sendMessage(lengthMessage);
        String apkPath = this.activity.externalStoragePath + "/MobileLearning/vertemp/" + baseName + "apk";
        File apkFile = new File(apkPath);
        // An earlier copy at the same path is deleted so the new download is written to a fresh
        // file.
        if (FileUtils.exists2(apkPath)) {
          FileUtils.deletePath(apkPath);
        }
        // Missing parent folders are created before the FileOutputStream opens the file.
        if (!FileUtils.exists2(apkFile.getParent())) {
          FileUtils.createDirs(apkFile.getParent());
        }
        InputStream inputStream = connection.getInputStream();
        BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutput = new BufferedOutputStream(new FileOutputStream(apkFile));
        try
        {
        // One progress message is sent per read of up to 20480 bytes.
        byte[] buffer = new byte[20480];
        int total = 0;
        for (;;)
        {
          int read = bufferedInput.read(buffer);
          if (read < 0) {
            break;
          }
          Message progressMessage = new Message();
          total += read;
          bufferedOutput.write(buffer, 0, read);
          progressMessage.what = 1;
          // The running total is reported in KB; after three full reads, 61440 bytes gives 60.
          progressMessage.getData().putInt("sum", total / 1024);
          this.activity.handler.sendMessage(progressMessage);
        }
        }
        finally
        {
          // The streams are closed even when a read or write throws; that exception then reaches
          // the outer catch, which sends what 100.
          inputStream.close();
          bufferedInput.close();
          bufferedOutput.close();
        }
        Message doneMessage = new Message();
        doneMessage.what = 10;
        // The handler reads this path to open the installer.
        doneMessage.getData().putString("path", apkFile.getPath());
        this.activity.handler.sendMessage(doneMessage);
        return;
      }
      Message failMessage = new Message();
      failMessage.what = 100;
      this.activity.handler.sendMessage(failMessage);
      Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
      return;
    }
    catch (Exception exception)
    {
      // Any exception, from building the URL through writing the file, ends in a what 100 message
      // and a printed stack trace.
      Message errorMessage = new Message();
      errorMessage.what = 100;
      this.activity.handler.sendMessage(errorMessage);
      exception.printStackTrace();
    }
  }
}
