/*
 * Stops an in-progress download from a dialog button. It deletes the partial file at pathCache,
 * then resets the progress dialog to 0 and dismisses it.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

import evtenia.net.mobile.utils.FileUtils;

final class CancelDownloadDialogListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  CancelDownloadDialogListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    try
    {
      // Clearing flag makes DownloadThread2 leave its copy loop after the current read. It also
      // skips the cache record and the completion message.
      this.activity.flag = false;
      if (FileUtils.exists2(this.activity.pathCache))
        FileUtils.deletePath(this.activity.pathCache);
      this.activity.downloadDialog.setProgress(0);
      this.activity.downloadDialog.cancel();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
