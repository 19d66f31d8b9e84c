/*
 * Turns DownloadThread2's messages into progress-dialog updates on the handler's thread. What 0
 * sets the maximum and what 1 the progress. What 100 dismisses the dialog with a failure toast.
 * Any other code, such as the 10 sent on completion, fills the bar, closes the dialog and opens
 * pathCache with a viewer chosen by extension.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import evtenia.net.mobile.utils.FileOpener;

final class DownloadProgressHandler extends Handler
{
  final DetailFlipperActivity activity;

  DownloadProgressHandler(DetailFlipperActivity activity)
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
      // Sizes come in whole kilobytes: a 5,242,880-byte file gives a maximum of 5120.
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
      // videoPath must contain a '.', otherwise lastIndexOf returns -1 and substring(-1) throws.
      // "Slides.PPTX" yields ".pptx".
      String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
      if (".pdf".equals(str))
      {
        Intent pdfIntent = FileOpener.getPdfFileIntent(this.activity.pathCache);
        this.activity.startActivity(pdfIntent);
      }
      else if ((".doc".equals(str)) || (".docx".equals(str.toLowerCase())))
      {
        Intent docIntent = FileOpener.getWordFileIntent(this.activity.pathCache);
        this.activity.startActivity(docIntent);
      }
      else if ((".xls".equals(str)) || (".xlsx".equals(str.toLowerCase())))
      {
        Intent excelIntent = FileOpener.getExcelFileIntent(this.activity.pathCache);
        this.activity.startActivity(excelIntent);
      }
      else if (".ppt".equals(str))
      {
        // .ppt and .pptx share the PowerPoint intent; any other extension only closes the dialog.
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
