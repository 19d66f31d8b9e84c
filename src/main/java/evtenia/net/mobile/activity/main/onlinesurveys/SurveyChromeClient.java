/*
 * After a SurveyActivity page reaches progress 100, dismisses its dialogs. On survey_detail pages,
 * where waitingForLoad is true, it shows submit; elsewhere it shows refresh. Unlike the other
 * chrome clients, it extends WebChromeClient directly.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class SurveyChromeClient
  extends WebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.waitingForLoad) {
			  activity.refreshBtn.setVisibility(View.GONE);
			  activity.submitBtn.setVisibility(View.VISIBLE);
		  } else {
			  activity.refreshBtn.setVisibility(View.VISIBLE);
			  activity.submitBtn.setVisibility(View.GONE);
		  }
      }
    }
  
  
  SurveyChromeClient(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
