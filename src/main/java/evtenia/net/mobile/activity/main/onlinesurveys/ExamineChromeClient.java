/*
 * On the final progress callback of an ExamineActivity page, closes the loading dialogs and sets
 * the refresh and return buttons.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.webkit.WebView;

final class ExamineChromeClient
  extends DialogWebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.finished) {
			  activity.refreshBtn.setVisibility(View.GONE);
			  activity.returnBtn.setVisibility(View.VISIBLE);
		  } else {
			  activity.refreshBtn.setVisibility(View.VISIBLE);
			  activity.returnBtn.setVisibility(View.GONE);
		  }
			  // These two calls run after the branch on finished. So after a full load, refresh
			  // always ends hidden and return ends visible, whatever the page.
			  activity.refreshBtn.setVisibility(View.GONE);
			  activity.returnBtn.setVisibility(View.VISIBLE);
      }
    }
  
  
  ExamineChromeClient(ExamineActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineActivity activity;
  }
