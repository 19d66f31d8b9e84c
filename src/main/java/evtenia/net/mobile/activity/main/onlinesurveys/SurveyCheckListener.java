/*
 * Calls the page's checkQues() script in SurveyActivity's WebView when the button is clicked,
 * leaving the work to the page's own script.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class SurveyCheckListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	activity.webView.loadUrl("javascript:checkQues()");
    }
  
  
  SurveyCheckListener(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
