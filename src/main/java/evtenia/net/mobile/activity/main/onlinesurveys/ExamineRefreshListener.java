/*
 * Calls the loaded page's refreshExamList() script when ExamineActivity's refresh button is
 * pressed, so the page reloads its own list.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamineRefreshListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  activity.webView.loadUrl("javascript:refreshExamList()");
    }
  






  ExamineRefreshListener(ExamineActivity sActivity)
  {
	  activity = sActivity;
  }
  final ExamineActivity activity;
  }
