/*
 * Runnable that first starts DownloadService explicitly with the extra flag set to 1, then asks
 * MainActivity to show its update dialog.
 */
package evtenia.net.mobile.activity.main;

import android.content.Intent;

final class DownloadServiceStarter
  implements Runnable
{
  final MainActivity activity;
  
  DownloadServiceStarter(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    Intent intent = new Intent("evtenia.net.mobile.service.DownloadService");
    intent.setClass(this.activity, evtenia.net.mobile.service.DownloadService.class);
    intent.putExtra("flag", 1);
    this.activity.startService(intent);
    this.activity.showUpdateDialog();
  }
}
