/*
 * Cancels the exit dialog of EstimateActivity, so the activity, its page and its cookies stay as
 * they were.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class EstimateExitCancelListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  dialog.cancel();
    }
  
  EstimateExitCancelListener(EstimateActivity estimateActivity)
  {
	  activity = estimateActivity;
  }
  final EstimateActivity activity;
  }
