/*
 * On a confirmed exit, clears every cookie in ExamineActivity's cookie manager, including the
 * JSESSIONID set by ExamineWebViewClient, then finishes the activity.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class ExamineExitConfirmListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  activity.cookieManager.removeAllCookie();
	  activity.finish();
    }
  
  
  ExamineExitConfirmListener(ExamineActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineActivity activity;
  }
