/*
 * TimerTask that adds one to the activity's elapsedSeconds on every run. It sends message 0 to the
 * activity's handler when the count reaches exactly 10. ShowAnimationListener sets the count back
 * to 0, which restarts the count.
 */
package evtenia.net.mobile.activity.main;

import java.util.TimerTask;

final class CountdownTask
  extends TimerTask
{
  final DataWebViewAcitvity activity;
  
  CountdownTask(DataWebViewAcitvity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void run()
  {
    DataWebViewAcitvity dataActivity = this.activity;
    dataActivity.elapsedSeconds = (1 + dataActivity.elapsedSeconds);
    if (this.activity.elapsedSeconds == 10) {
      this.activity.handler.sendEmptyMessage(0);
    }
  }
}
