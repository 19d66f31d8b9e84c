/*
 * Toggles the favorite state of the course tagged on the clicked view. An isFavorites value of "0"
 * sends "1"; any other value, including null, sends "0".
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class FavoriteToggleListener
  implements View.OnClickListener
{
  final DetailFlipperActivity activity;

  FavoriteToggleListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // The tag must be a CourseInfo. It is stored as currentcourse, which the reload listener and
    // runnable read.
    this.activity.currentcourse = ((CourseInfo)view.getTag());
    if ("0".equals(this.activity.currentcourse.getIsFavorites()))
    {
      this.activity.showMessage(R.string.add_favorites);
      this.activity.loadCourseDetails("1");
    }
    else
    {
      this.activity.showMessage(R.string.cancel_favorites);
      this.activity.loadCourseDetails("0");
    }
  }
}
