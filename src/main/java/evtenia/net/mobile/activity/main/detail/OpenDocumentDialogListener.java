package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.utils.FileOpener;

/**
 * Opens the cached file by extension like OpenDocumentListener, but submits no score.
 */
final class OpenDocumentDialogListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  OpenDocumentDialogListener(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
    // A path with no dot makes lastIndexOf return -1 and substring throw.
    String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
    // The extension is lower-cased, so ".PDF" matches too.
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
}
