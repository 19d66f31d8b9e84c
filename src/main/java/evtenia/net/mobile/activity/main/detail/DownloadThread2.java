package evtenia.net.mobile.activity.main.detail;

import android.os.Message;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import evtenia.net.mobile.utils.FileUtils;

/**
 * Downloads videoPath to pathCache off the UI thread, reporting size (0), progress (1), completion
 * (10) or failure (100) through activity.handler.
 */
final class DownloadThread2 extends Thread
{
  final DetailFlipperActivity activity;

  DownloadThread2(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void run()
  {
    try
    {
      HttpURLConnection localHttpURLConnection = (HttpURLConnection)new URL(this.activity.videoPath).openConnection();
      localHttpURLConnection.setConnectTimeout(30000);
      if (localHttpURLConnection.getResponseCode() == 200)
      {
        // Without a declared length this is -1, and -1 / 1024 gives a size of 0 KiB.
        int j = localHttpURLConnection.getContentLength();
        Message localMessage1 = new Message();
        localMessage1.what = 0;
        localMessage1.getData().putInt("fileLen", j / 1024);
        this.activity.handler.sendMessage(localMessage1);
        String str1 = this.activity.pathCache;
        File localFile = new File(str1);
        // Any earlier file at pathCache is deleted before writing, and missing parent directories
        // are created.
        if (FileUtils.exists2(str1))
          FileUtils.deletePath(str1);
        if (!FileUtils.exists2(localFile.getParent()))
          FileUtils.createDirs(localFile.getParent());
        InputStream localInputStream = localHttpURLConnection.getInputStream();
        BufferedInputStream localBufferedInputStream = new BufferedInputStream(localInputStream);
        BufferedOutputStream localBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(localFile));
        try
        {
        byte[] arrayOfByte = new byte[20480];
        // flag is set true here, so cancelling only takes effect once the copy loop is running.
        this.activity.flag = true;
        int i = 0;
        // Copy until end of stream or until the download is cancelled
        while (true)
        {
          int k = localBufferedInputStream.read(arrayOfByte);
          if ((k < 0) || (!this.activity.flag))
            break;
          Message localMessage2 = new Message();
          i += k;
          localBufferedOutputStream.write(arrayOfByte, 0, k);
          localMessage2.what = 1;
          // Progress is cumulative KiB; e.g. three full 20480-byte reads make 61440 bytes, sent as
          // 60.
          localMessage2.getData().putInt("sum", i / 1024);
          this.activity.handler.sendMessage(localMessage2);
        }
        }
        finally
        {
          localInputStream.close();
          localBufferedInputStream.close();
          localBufferedOutputStream.close();
        }
        // A cancelled download sends no completion message and saves no cache entry.
        if (this.activity.flag)
        {
          Message localMessage5 = new Message();
          localMessage5.what = 10;
          localMessage5.getData().putString("path", localFile.getPath());
          // The cache record is saved before the completion message is sent.
          this.activity.cacheDao.insertRelevance(this.activity.lastSeekPosition, this.activity.courseId, this.activity.pathCache);
          if (this.activity.returnedFromPlayer)
            this.activity.submitScoreWithIds(100000, 1, this.activity.lastSeekPosition, this.activity.courseId);
          this.activity.handler.sendMessage(localMessage5);
        }
        return;
      }
      // Any status other than 200 is reported as failure code 100.
      Message localMessage3 = new Message();
      localMessage3.what = 100;
      this.activity.handler.sendMessage(localMessage3);
    }
    catch (Exception localException)
    {
      Message localMessage4 = new Message();
      localMessage4.what = 100;
      this.activity.handler.sendMessage(localMessage4);
      localException.printStackTrace();
    }
  }
}
