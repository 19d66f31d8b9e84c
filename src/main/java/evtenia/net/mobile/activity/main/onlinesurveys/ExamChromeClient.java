/*
 * When an ExamActivity page reaches progress 100, dismisses the loading dialogs. On start_exam
 * pages, where finished is true, it shows submit; on every other page it shows refresh.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.webkit.WebView;

final class ExamChromeClient
  extends DialogWebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.finished) {
			  activity.refreshBtn.setVisibility(View.GONE);
			  activity.submitBtn.setVisibility(View.VISIBLE);
		  } else {
			  activity.refreshBtn.setVisibility(View.VISIBLE);
			  activity.submitBtn.setVisibility(View.GONE);
		  }
      }
    }
  
  
  ExamChromeClient(ExamActivity examActivity)
  {
	  activity = examActivity;
  }
  final ExamActivity activity;
  }
