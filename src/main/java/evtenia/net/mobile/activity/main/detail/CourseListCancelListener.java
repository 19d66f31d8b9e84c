/*
 * On click, closes the detail screen and hands the course list back to the caller in the
 * "courselist" extra.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.Serializable;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.utils.ActivityStack;

final class CourseListCancelListener
  implements View.OnClickListener
{
  final DetailFlipperActivity activity;

  CourseListCancelListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // courseList must be Serializable at runtime, or this cast throws ClassCastException.
    bundle.putSerializable("courselist", (Serializable)this.activity.courseList);
    intent.putExtras(bundle);
    // Result code 0 equals Activity.RESULT_CANCELED; CourseListResultListener sends the same
    // extras with code 1.
    this.activity.setResult(0, intent);
    ((MlsApplication)this.activity.getApplication()).getSessionManager();
    // setResult runs before the activity finishes, which is when Android still delivers it to the
    // caller.
    ActivityStack.finishActivity(this.activity);
  }
}
