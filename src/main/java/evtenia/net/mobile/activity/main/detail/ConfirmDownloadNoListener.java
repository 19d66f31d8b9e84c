/*
 * Handles the "no" answer: the dialog closes and returnedFromPlayer is cleared, so DownloadThread2
 * submits no score when the file completes. Then the progress dialog opens and the download
 * starts.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

final class ConfirmDownloadNoListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  ConfirmDownloadNoListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    this.activity.returnedFromPlayer = false;
    DetailFlipperActivity.showDownloadDialog(this.activity);
    DetailFlipperActivity.startDownload(this.activity);
  }
}
