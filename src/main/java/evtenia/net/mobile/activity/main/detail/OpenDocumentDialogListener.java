/*
 * Once its dialog is confirmed, opens the already cached document at pathCache in an external
 * viewer. The FileOpener intent is picked from the extension of videoPath.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.utils.FileOpener;

final class OpenDocumentDialogListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  OpenDocumentDialogListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    // videoPath must contain a '.', otherwise lastIndexOf gives -1 and substring(-1) throws
    // StringIndexOutOfBoundsException. For "docs/Notes.XLSX" the result is ".xlsx".
    String str = this.activity.videoPath.substring(this.activity.videoPath.lastIndexOf(".")).toLowerCase();
    // The extension is lower-cased, so ".PDF" matches too.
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
      // .ppt and .pptx both map to the PowerPoint intent; an extension matching no branch starts
      // no activity.
      Intent pptIntent = FileOpener.getPptFileIntent(this.activity.pathCache);
      this.activity.startActivity(pptIntent);
    }
    else if (".pptx".equals(str.toLowerCase()))
    {
      Intent pptxIntent = FileOpener.getPptFileIntent(this.activity.pathCache);
      this.activity.startActivity(pptxIntent);
    }
  }
}
