/*
 * Cancels the exit dialog of SurveyActivity. The activity stays open and its cookies are kept,
 * unlike a confirmed exit.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class SurveyExitCancelListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  dialog.cancel();
    }
  
  SurveyExitCancelListener(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
