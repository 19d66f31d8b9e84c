/*
 * Applies download messages to the activity's progress dialog. Code 0 carries the size in KB as
 * "fileLen" and code 1 the running total as "sum". Code 100 reports a network failure. Anything
 * else means done: the bar is filled, the dialog closes, and the cached file opens by type.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.FileOpener;

final class DownloadStatusHandler extends Handler
{
  final DetailFlipperActivity activity;

  DownloadStatusHandler(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    if (msg.what == 100)
    {
      this.activity.downloadDialog.cancel();
      Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
    }
    else if (msg.what == 0)
    {
      // A negative content length reaches here as 0 after DownloadThread2's integer division by
      // 1024.
      this.activity.downloadDialog.setMax(Integer.valueOf(msg.getData().getInt("fileLen")));
    }
    else if (msg.what == 1)
    {
      this.activity.downloadDialog.setProgress(Integer.valueOf(msg.getData().getInt("sum")));
    }
    else
    {
      this.activity.downloadDialog.setProgress(this.activity.downloadDialog.getMax());
      this.activity.downloadDialog.cancel();
      // The substring from the last '.' is lower-cased, so "Report.DOC" gives ".doc". A videoPath
      // with no '.' makes substring(-1) throw.
      String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
      if (".pdf".equals(str))
      {
        Intent pdfIntent = FileOpener.getPdfFileIntent(this.activity.pathCache);
        this.activity.startActivity(pdfIntent);
      }
      else if ((".doc".equals(str)) || (".docx".equals(str.toLowerCase())))
      {
        Intent wordIntent = FileOpener.getWordFileIntent(this.activity.pathCache);
        this.activity.startActivity(wordIntent);
      }
      else if ((".xls".equals(str)) || (".xlsx".equals(str.toLowerCase())))
      {
        Intent excelIntent = FileOpener.getExcelFileIntent(this.activity.pathCache);
        this.activity.startActivity(excelIntent);
      }
      else if (".ppt".equals(str))
      {
        // Two branches send .ppt and .pptx to the same PowerPoint intent; unmatched extensions
        // start no activity.
        Intent pptIntent = FileOpener.getPptFileIntent(this.activity.pathCache);
        this.activity.startActivity(pptIntent);
      }
      else if (".pptx".equals(str.toLowerCase()))
      {
        Intent pptxIntent = FileOpener.getPptFileIntent(this.activity.pathCache);
        this.activity.startActivity(pptxIntent);
      }
    }
    super.handleMessage(msg);
  }
}
