/*
 * Routes the back button of EstimateActivity by page kind. On the list page it opens the exit
 * dialog, and on a detail page it runs the page's goback() script. On any other page the click
 * does nothing.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class EstimateBackListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  if(activity.isList){
		  activity.showExitDialog();
	  }else if(activity.isDetail) {
		  activity.webView.loadUrl("javascript:goback()");
	  }
    }
  

  EstimateBackListener(EstimateActivity estimateActivity)
  {
	  activity = estimateActivity;
  }
  final EstimateActivity activity;
  }
