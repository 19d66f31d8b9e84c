/*
 * Toggles enrollment for the tagged course on MyDetailFlipperActivity. A selected value of "0"
 * submits status 1; anything else, null included, submits 0.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class MyDetailSelectCourseListener
  implements View.OnClickListener
{
  final MyDetailFlipperActivity activity;

  MyDetailSelectCourseListener(MyDetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // The view's tag must be a CourseInfo. It replaces course, which ReloadPageListener and
    // PageChangeListener also use.
    this.activity.course = ((CourseInfo)view.getTag());
    if ("0".equals(this.activity.course.getSelected()))
    {
      this.activity.showMessage(R.string.submit_selected_course);
      this.activity.submitCourseStatus(1);
    }
    else
    {
      this.activity.showMessage(R.string.submit_cancel_selected);
      this.activity.submitCourseStatus(0);
    }
  }
}
