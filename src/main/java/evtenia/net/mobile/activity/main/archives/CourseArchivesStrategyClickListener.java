/*
 * Opens SubstrategyActivity for the course a row was bound to, passing its id under "id" and a
 * fixed type of 2. The adapter creates one of these listeners on each bind.
 */
package evtenia.net.mobile.activity.main.archives;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.model.course.CourseInfo;

final class CourseArchivesStrategyClickListener
  implements View.OnClickListener
{
  final CourseArchivesAdapter adapter;
  private final CourseInfo item;

  CourseArchivesStrategyClickListener(CourseArchivesAdapter adapter, CourseInfo item)
  {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.activity, SubstrategyActivity.class);
    intent.putExtra("id", this.item.getId());
    intent.putExtra("type", 2);
    this.adapter.activity.startActivity(intent);
  }
}
