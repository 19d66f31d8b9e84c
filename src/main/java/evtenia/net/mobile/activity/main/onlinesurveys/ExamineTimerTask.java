/*
 * Ticks for ExamineActivity by adding one to elapsedSeconds on each run. ExamineWebViewClient
 * zeroes the count on every navigation, so the equality check below dismisses the dialogs once per
 * load, not on later ticks.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import java.util.TimerTask;

final class ExamineTimerTask
  extends TimerTask
{
  @Override
  public final void run() {
	  activity.elapsedSeconds = (1 + activity.elapsedSeconds);
      // hide the loading dialogs once ten ticks have passed
      if (activity.elapsedSeconds == 10) {
        activity.dismissDialogs();
      }
    }
  
  
  ExamineTimerTask(ExamineActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineActivity activity;
  }
