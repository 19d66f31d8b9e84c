package evtenia.net.mobile.activity.main.archives;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.model.lesson.LessonItem;

/**
 * Opens the sub-course archive screen for the tapped class, passing its id under the "id" extra.
 */
final class TrainClassItemClickListener
  implements AdapterView.OnItemClickListener
{
  final TrainClassActivity activity;

  TrainClassItemClickListener(TrainClassActivity paramTrainClassActivity)
  {
    this.activity = paramTrainClassActivity;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // The clicked row must hold a LessonItem, or this cast fails.
    LessonItem localLessonItem = (LessonItem)paramAdapterView.getItemAtPosition(paramInt);
    Intent localIntent = new Intent(this.activity, SubCourseArchivesActivity.class);
    localIntent.putExtra("id", localLessonItem.getId());
    this.activity.startActivity(localIntent);
  }
}
