package evtenia.net.mobile.activity.main.detail;

final class ReloadCourseRunnable
  implements Runnable
{
  final DetailFlipperActivity activity;

  ReloadCourseRunnable(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // currentcourse must be set when this runs, or it throws.
    this.activity.onCourseProgress(this.activity.currentcourse.getId().longValue());
  }
}
