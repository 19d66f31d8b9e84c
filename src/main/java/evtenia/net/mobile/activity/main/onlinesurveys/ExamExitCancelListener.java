/*
 * Cancels the exit dialog of ExamActivity so the user stays on the current page without any script
 * call.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class ExamExitCancelListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  dialog.cancel();
    }
  
  ExamExitCancelListener(ExamActivity sActivity)
  {
	  activity = sActivity;
  }
  final ExamActivity activity;
  }
