/*
 * Runs the page's jiaoJuan() script from ExamineActivity's submit button, the same call
 * ExamSubmitListener makes for ExamActivity.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamineSubmitListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  activity.webView.loadUrl("javascript:jiaoJuan()");
    }
  






  ExamineSubmitListener(ExamineActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineActivity activity;
  }
