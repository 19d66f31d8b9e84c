package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.FileOpener;

/**
 * Applies download messages: 100 failure, 0 total size, 1 progress, and any other code completion.
 */
final class DownloadProgressHandler extends Handler
{
  final DetailFlipperActivity activity;

  DownloadProgressHandler(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void handleMessage(Message paramMessage)
  {
    // Failure closes the progress dialog and shows a toast; no file is opened.
    if (paramMessage.what == 100)
    {
      this.activity.downloadDialog.cancel();
      Toast.makeText(this.activity, "更新失败，网络连接异常", Toast.LENGTH_SHORT).show();
    }
    else if (paramMessage.what == 0)
    {
      // fileLen and sum are both in KiB, so max and progress share a unit; e.g. 2,048,000 bytes
      // gives 2000.
      this.activity.downloadDialog.setMax(Integer.valueOf(paramMessage.getData().getInt("fileLen")));
    }
    else if (paramMessage.what == 1)
    {
      this.activity.downloadDialog.setProgress(Integer.valueOf(paramMessage.getData().getInt("sum")));
    }
    else
    {
      // Any other code, such as 10 from DownloadThread2, counts as done: the bar is filled, then
      // the file is opened by its extension.
      this.activity.downloadDialog.setProgress(this.activity.downloadDialog.getMax());
      this.activity.downloadDialog.cancel();
      String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
      if (".pdf".equals(str))
      {
        Intent localIntent4 = FileOpener.getPdfFileIntent(this.activity.pathCache);
        this.activity.startActivity(localIntent4);
      }
      else if ((".doc".equals(str)) || (".docx".equals(str.toLowerCase())))
      {
        Intent localIntent3 = FileOpener.getWordFileIntent(this.activity.pathCache);
        this.activity.startActivity(localIntent3);
      }
      else if ((".xls".equals(str)) || (".xlsx".equals(str.toLowerCase())))
      {
        Intent localIntent2 = FileOpener.getExcelFileIntent(this.activity.pathCache);
        this.activity.startActivity(localIntent2);
      }
      else if (".ppt".equals(str))
      {
        Intent localIntent1 = FileOpener.getPptFileIntent(this.activity.pathCache);
        this.activity.startActivity(localIntent1);
      }
      else if (".pptx".equals(str.toLowerCase()))
      {
        Intent localIntent5 = FileOpener.getPptFileIntent(this.activity.pathCache);
        this.activity.startActivity(localIntent5);
      }
    }
    super.handleMessage(paramMessage);
  }
}
