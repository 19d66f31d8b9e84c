/*
 * Closes the sub course archives screen when the back button is tapped, by finishing its activity.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

final class SubCourseArchivesBackClickListener
  implements View.OnClickListener
{
  final SubCourseArchivesActivity activity;

  SubCourseArchivesBackClickListener(SubCourseArchivesActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    this.activity.finish();
  }
}
