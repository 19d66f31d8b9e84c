/*
 * Opens SubCourseArchivesActivity for a tapped training class, passing its id under "id". The item
 * is read through the parent view, so the position is resolved by the adapter that view holds.
 */
package evtenia.net.mobile.activity.main.archives;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.model.lesson.LessonItem;

final class TrainClassItemClickListener
  implements AdapterView.OnItemClickListener
{
  final TrainClassActivity activity;

  TrainClassItemClickListener(TrainClassActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    LessonItem lesson = (LessonItem)parent.getItemAtPosition(position);
    Intent intent = new Intent(this.activity, SubCourseArchivesActivity.class);
    intent.putExtra("id", lesson.getId());
    this.activity.startActivity(intent);
  }
}
