package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;

final class ReloadCourseAfterPullListener
  implements View.OnClickListener
{
  final DetailFlipperActivity activity;

  ReloadCourseAfterPullListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.showMessage(R.string.pull_to_loading_tap_label);
    // currentcourse must be set and have a course id, or this click throws NullPointerException.
    this.activity.onCourseProgress(this.activity.currentcourse.getId().longValue());
  }
}
