/*
 * Handles back for ExamineActivity using flags from ExamineWebViewClient. A survey_list page shows
 * the exit dialog, a start_exam page runs exitExam(), and any other page runs exitExamInfo().
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamineBackListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  if(activity.cookiesAccepted){
		  activity.showExitDialog();
	  }else if(activity.finished) {
		  activity.webView.loadUrl("javascript:exitExam()");
	  }else{
		  activity.webView.loadUrl("javascript:exitExamInfo()");
	  }
    }
  






  ExamineBackListener(ExamineActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineActivity activity;
  }
