/*
 * On ExamActivity's submit button, calls the page's jiaoJuan() script, so the loaded page's own
 * script performs the submission.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

final class ExamSubmitListener
  implements View.OnClickListener
{
  @Override
  public final void onClick(View v) {
	  activity.webView.loadUrl("javascript:jiaoJuan()");
    }
  






  ExamSubmitListener(ExamActivity sActivity)
  {
	  activity = sActivity;
  }
  final ExamActivity activity;
  }
