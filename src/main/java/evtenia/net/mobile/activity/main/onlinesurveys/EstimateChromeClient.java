/*
 * Updates the toolbar when an EstimateActivity page finishes loading, using the isDetail flag that
 * EstimateWebViewClient sets before each navigation.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.webkit.WebView;

final class EstimateChromeClient
  extends DialogWebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  // Only the final progress value of 100 acts; earlier calls leave the dialogs and buttons
	  // unchanged. Detail pages show submit, and all others show refresh.
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.isDetail) {
			  activity.refreshBtn.setVisibility(View.GONE);
			  activity.submitBtn.setVisibility(View.VISIBLE);
		  } else {
			  activity.refreshBtn.setVisibility(View.VISIBLE);
			  activity.submitBtn.setVisibility(View.GONE);
		  }
      }
    }
  
  
  EstimateChromeClient(EstimateActivity sActivity)
  {
	  activity = sActivity;
  }
  final EstimateActivity activity;
  }
