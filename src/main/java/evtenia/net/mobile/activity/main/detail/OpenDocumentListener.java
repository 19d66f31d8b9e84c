package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.utils.FileOpener;

final class OpenDocumentListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  OpenDocumentListener(DetailFlipperActivity paramDetailFlipperActivity)
  {
    this.activity = paramDetailFlipperActivity;
  }

  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
    // The extension starts at the last dot; a path with no dot makes lastIndexOf return -1 and
    // substring throw.
    String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
    // The extension is lower-cased, so ".PDF" matches too. Other extensions open nothing.
    if (".pdf".equals(str))
    {
      Intent localIntent5 = FileOpener.getPdfFileIntent(this.activity.pathCache);
      this.activity.startActivity(localIntent5);
    }
    else if ((".doc".equals(str)) || (".docx".equals(str.toLowerCase())))
    {
      Intent localIntent4 = FileOpener.getWordFileIntent(this.activity.pathCache);
      this.activity.startActivity(localIntent4);
    }
    else if ((".xls".equals(str)) || (".xlsx".equals(str.toLowerCase())))
    {
      Intent localIntent3 = FileOpener.getExcelFileIntent(this.activity.pathCache);
      this.activity.startActivity(localIntent3);
    }
    else if (".ppt".equals(str))
    {
      Intent localIntent1 = FileOpener.getPptFileIntent(this.activity.pathCache);
      this.activity.startActivity(localIntent1);
    }
    else if (".pptx".equals(str.toLowerCase()))
    {
      Intent localIntent2 = FileOpener.getPptFileIntent(this.activity.pathCache);
      this.activity.startActivity(localIntent2);
    }
    // The score is submitted whatever the extension, even when no viewer was started.
    this.activity.submitScoreWithIds(100000, 1, this.activity.lastSeekPosition, this.activity.courseId);
  }
}
