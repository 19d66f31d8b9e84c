/*
 * Handles the "yes" answer: returnedFromPlayer is set true, so DownloadThread2 calls
 * submitScoreWithIds after the whole file is written. Then the progress dialog opens and the
 * download starts.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.DialogInterface;

final class ConfirmDownloadYesListener
  implements DialogInterface.OnClickListener
{
  final DetailFlipperActivity activity;

  ConfirmDownloadYesListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    this.activity.returnedFromPlayer = true;
    DetailFlipperActivity.showDownloadDialog(this.activity);
    DetailFlipperActivity.startDownload(this.activity);
  }
}
