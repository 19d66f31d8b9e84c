package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;

final class ReloadPageListener
  implements View.OnClickListener
{
  final MyDetailFlipperActivity activity;

  ReloadPageListener(MyDetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.showMessage(R.string.pull_to_loading_tap_label);
    // course must be set and have a course id, or this click throws.
    this.activity.onCourseProgress(this.activity.course.getId().longValue());
  }
}
