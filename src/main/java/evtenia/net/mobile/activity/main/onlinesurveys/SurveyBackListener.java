/*
 * Handles back in SurveyActivity using flags from SurveyWebViewClient. A survey_list page
 * (canExit) shows the exit dialog, and a survey_detail page (waitingForLoad) runs goback().
 * Otherwise the click does nothing.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class SurveyBackListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  if(activity.canExit){
		  activity.showExitDialog();
	  }else if(activity.waitingForLoad) {
		  activity.webView.loadUrl("javascript:goback()");
	  }
    }
  

  SurveyBackListener(SurveyActivity surveyActivity)
  {
	  activity = surveyActivity;
  }
  final SurveyActivity activity;
  }
