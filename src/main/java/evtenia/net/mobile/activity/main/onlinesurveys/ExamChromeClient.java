package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.WebView;

final class ExamChromeClient
  extends DialogWebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  // Only a full load hides the dialogs. A start_exam page shows submit, and any other page
	  // shows refresh.
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.finished) {
			  activity.refreshBtn.setVisibility(8);
			  activity.submitBtn.setVisibility(0);
		  } else {
			  activity.refreshBtn.setVisibility(0);
			  activity.submitBtn.setVisibility(8);
		  }
      }
    }
  
  
  ExamChromeClient(ExamActivity paramExamActivity)
  {
	  activity = paramExamActivity;
  }
  final ExamActivity activity;
  }
