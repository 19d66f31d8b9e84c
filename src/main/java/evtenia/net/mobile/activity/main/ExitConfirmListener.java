/*
 * Exit confirmation listener that first cancels the dialog.
 */
package evtenia.net.mobile.activity.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

final class ExitConfirmListener
  implements DialogInterface.OnClickListener
{
  final MainActivity activity;
  
  ExitConfirmListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
    // MainActivity exits only when versionInfo.getCount() is 1; with any other count, clicking
    // just closes the dialog. On exit it broadcasts what -1 on the download service action, starts
    // the shrink animation on tabHost, and posts ConfirmExitRunnable 800 ms later.
    if (1 == this.activity.versionInfo.getCount())
    {
      this.activity.sendBroadcast(new Intent("evtenia.net.mobile.service.DownloadService").putExtra("what", -1));
      this.activity.tabHost.startAnimation(new ShrinkAnimation());
      new Handler().postDelayed(new ConfirmExitRunnable(this), 800L);
    }
  }
}
