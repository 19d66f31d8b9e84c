/*
 * Finishes ExamActivity when the exit dialog is confirmed, leaving cookies untouched, unlike the
 * Examine and Survey confirm listeners.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class ExamExitConfirmListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  activity.finish();
    }
  
  
  ExamExitConfirmListener(ExamActivity examActivity)
  {
	  activity = examActivity;
  }
  final ExamActivity activity;
  }
