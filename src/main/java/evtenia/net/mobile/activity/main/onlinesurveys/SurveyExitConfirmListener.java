/*
 * When exit is confirmed, removes every cookie from SurveyActivity's cookie manager, including the
 * session cookie set by SurveyWebViewClient, then finishes the activity.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class SurveyExitConfirmListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  activity.cookieManager.removeAllCookie();
	  activity.finish();
    }
  
  
  SurveyExitConfirmListener(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
