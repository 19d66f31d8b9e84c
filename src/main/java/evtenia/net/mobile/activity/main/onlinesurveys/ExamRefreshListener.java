/*
 * Refreshes the exam list in ExamActivity by calling the page's refreshExamList() script rather
 * than reloading the URL.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamRefreshListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  activity.webView.loadUrl("javascript:refreshExamList()");
    }
  






  ExamRefreshListener(ExamActivity examActivity)
  {
	  activity = examActivity;
  }
  final ExamActivity activity;
  }
