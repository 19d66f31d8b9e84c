/*
 * Copies the file at videoPath into pathCache on a background thread and reports through the
 * activity's handler. It sends what 0 with the size, 1 after each chunk, 10 on completion, and 100
 * on a non-200 response or any exception. The shared flag lets a cancel listener end the copy
 * loop; completion is recorded only while flag is still true.
 */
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

final class DownloadThread2 extends Thread
{
  final DetailFlipperActivity activity;

  DownloadThread2(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    try
    {
      HttpURLConnection connection = (HttpURLConnection)new URL(this.activity.videoPath).openConnection();
      connection.setConnectTimeout(30000);
      if (connection.getResponseCode() == 200)
      {
        int j = connection.getContentLength();
        Message sizeMessage = new Message();
        sizeMessage.what = 0;
        // Sizes are sent in whole kilobytes; an unknown length of -1 becomes 0 by integer
        // division.
        sizeMessage.getData().putInt("fileLen", j / 1024);
        this.activity.handler.sendMessage(sizeMessage);
        String str1 = this.activity.pathCache;
        File file = new File(str1);
        // Any earlier file at pathCache is removed and its parent directory created before the
        // output stream opens it.
        if (FileUtils.exists2(str1))
          FileUtils.deletePath(str1);
        if (!FileUtils.exists2(file.getParent()))
          FileUtils.createDirs(file.getParent());
        InputStream inputStream = connection.getInputStream();
        BufferedInputStream bufferedInput = new BufferedInputStream(inputStream);
        BufferedOutputStream bufferedOutput = new BufferedOutputStream(new FileOutputStream(file));
        try
        {
        // Each pass reads at most 20,480 bytes. After two full reads i is 40,960 and the reported
        // sum is 40.
        byte[] arrayOfByte = new byte[20480];
        this.activity.flag = true;
        int i = 0;
        // Copy until end of stream or until the download is cancelled
        while (true)
        {
          int k = bufferedInput.read(arrayOfByte);
          if ((k < 0) || (!this.activity.flag))
            break;
          Message progressMessage = new Message();
          i += k;
          bufferedOutput.write(arrayOfByte, 0, k);
          progressMessage.what = 1;
          progressMessage.getData().putInt("sum", i / 1024);
          this.activity.handler.sendMessage(progressMessage);
        }
        }
        finally
        {
          // Streams close even when a read or write throws, before the outer catch sends the
          // failure message.
          inputStream.close();
          bufferedInput.close();
          bufferedOutput.close();
        }
        if (this.activity.flag)
        {
          Message doneMessage = new Message();
          doneMessage.what = 10;
          doneMessage.getData().putString("path", file.getPath());
          // Stores lastSeekPosition, courseId and pathCache through cacheDao before the done
          // message is sent.
          this.activity.cacheDao.insertRelevance(this.activity.lastSeekPosition, this.activity.courseId, this.activity.pathCache);
          if (this.activity.returnedFromPlayer)
            this.activity.submitScoreWithIds(100000, 1, this.activity.lastSeekPosition, this.activity.courseId);
          this.activity.handler.sendMessage(doneMessage);
        }
        // Returning here means the failure message below goes out only for non-200 responses.
        return;
      }
      Message failMessage = new Message();
      failMessage.what = 100;
      this.activity.handler.sendMessage(failMessage);
    }
    catch (Exception e)
    {
      Message failMessage = new Message();
      failMessage.what = 100;
      this.activity.handler.sendMessage(failMessage);
      e.printStackTrace();
    }
  }
}
