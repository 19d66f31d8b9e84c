package evtenia.net.mobile.activity.main.onlinesurveys;

import android.webkit.WebView;

/**
 * Chrome client that hides the loading dialogs when the examine page finishes loading.
 */
final class ExamineChromeClient
  extends DialogWebChromeClient
{
  @Override
  public final void onProgressChanged(WebView view, int progress) {
	  // Progress below 100 leaves the dialogs and both buttons as they are.
	  if (progress == 100) {
		  activity.dismissDialogs();
		  if(activity.finished) {
			  activity.refreshBtn.setVisibility(8);
			  activity.returnBtn.setVisibility(0);
		  } else {
			  activity.refreshBtn.setVisibility(0);
			  activity.returnBtn.setVisibility(8);
		  }
			  activity.refreshBtn.setVisibility(8);
			  activity.returnBtn.setVisibility(0);
      }
    }
  
  
  ExamineChromeClient(ExamineActivity paramExamineActivity)
  {
	  activity = paramExamineActivity;
  }
  final ExamineActivity activity;
  }
