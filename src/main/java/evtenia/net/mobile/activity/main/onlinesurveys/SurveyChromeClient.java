package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class SurveyChromeClient
  extends WebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  // Only a full load hides the dialogs. A detail page shows submit and hides refresh, and any
	  // other page does the reverse (8 is View.GONE, 0 is View.VISIBLE).
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.waitingForLoad) {
			  activity.refreshBtn.setVisibility(8);
			  activity.submitBtn.setVisibility(0);
		  } else {
			  activity.refreshBtn.setVisibility(0);
			  activity.submitBtn.setVisibility(8);
		  }
      }
    }
  
  
  SurveyChromeClient(SurveyActivity sActivity)
  {
	  activity = sActivity;
  }
  final SurveyActivity activity;
  }
