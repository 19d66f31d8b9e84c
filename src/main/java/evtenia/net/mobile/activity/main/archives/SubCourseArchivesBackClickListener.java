package evtenia.net.mobile.activity.main.archives;

import android.view.View;

/**
 * Closes the sub-course archive screen when the back control is tapped.
 */
final class SubCourseArchivesBackClickListener
  implements View.OnClickListener
{
  final SubCourseArchivesActivity activity;

  SubCourseArchivesBackClickListener(SubCourseArchivesActivity paramSubCourseArchivesActivity)
  {
    this.activity = paramSubCourseArchivesActivity;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
