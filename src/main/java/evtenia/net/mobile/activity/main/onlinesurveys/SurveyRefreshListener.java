/*
 * Runs the page's refresh() script in SurveyActivity's WebView, letting the page refresh itself
 * rather than reloading the URL.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class SurveyRefreshListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  activity.webView.loadUrl("javascript:refresh()");
    }
  

  SurveyRefreshListener(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
