/*
 * On click, returns the course list of MyDetailFlipperActivity to the calling activity under
 * "courselist" and finishes the screen.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class CourseListResultListener
  implements View.OnClickListener
{
  final MyDetailFlipperActivity activity;

  CourseListResultListener(MyDetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // The list object itself must implement Serializable, or the cast throws ClassCastException.
    bundle.putSerializable("courselist", (Serializable)this.activity.courseList);
    intent.putExtras(bundle);
    // Result code 1 equals Activity.RESULT_FIRST_USER, while CourseListCancelListener uses 0 with
    // identical extras.
    this.activity.setResult(1, intent);
    ((MlsApplication)this.activity.getApplication()).getSessionManager();
    ActivityStack.finishActivity(this.activity);
  }
}
