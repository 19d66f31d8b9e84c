/*
 * Cancels the exit dialog of ExamineActivity, keeping the activity, its page and its cookies as
 * they are.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class ExamineExitCancelListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  dialog.cancel();
    }
  
  ExamineExitCancelListener(ExamineActivity sActivity)
  {
	  activity = sActivity;
  }
  final ExamineActivity activity;
  }
