/*
 * Finishes EstimateActivity when the user confirms the exit dialog, leaving the cookie manager's
 * cookies in place.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.DialogInterface;

final class EstimateExitConfirmListener
  implements DialogInterface.OnClickListener
{
  @Override
  public final void onClick(DialogInterface dialog, int which) {
	  activity.finish();
    }
  
  
  EstimateExitConfirmListener(EstimateActivity sActivity)
  {
	  activity = sActivity;
  }
  final EstimateActivity activity;
  }
