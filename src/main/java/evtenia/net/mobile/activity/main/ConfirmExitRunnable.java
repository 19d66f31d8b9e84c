/*
 * Posted by ExitConfirmListener to run 800 ms after the shrink animation starts, so the animation
 * can play first. It fetches the session manager, calls ActivityStack.finishAll, stops the
 * download service and finishes MainActivity, in that order.
 */
package evtenia.net.mobile.activity.main;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class ConfirmExitRunnable
  implements Runnable
{
  final ExitConfirmListener exitListener;
  
  ConfirmExitRunnable(ExitConfirmListener exitListener)
  {
    this.exitListener = exitListener;
  }
  
  @Override
  public final void run()
  {
    ((MlsApplication)this.exitListener.activity.getApplication()).getSessionManager();
    ActivityStack.finishAll();
    this.exitListener.activity.stopDownloadService();
    this.exitListener.activity.finish();
  }
}
