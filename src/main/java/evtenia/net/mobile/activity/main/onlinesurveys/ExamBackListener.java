/*
 * Handles back for ExamActivity using flags set by ExamWebViewClient2. On a survey_list page it
 * finishes at once. On a start_exam page it calls exitExam(), and on any other page it calls
 * exitExamInfo().
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamBackListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  if(activity.cookiesAccepted){
		  activity.finish();
	  }else if(activity.finished) {
		  activity.webView.loadUrl("javascript:exitExam()");
	  }else{
		  activity.webView.loadUrl("javascript:exitExamInfo()");
	  }
    }
  






  ExamBackListener(ExamActivity examActivity)
  {
	  activity = examActivity;
  }
  final ExamActivity activity;
  }
