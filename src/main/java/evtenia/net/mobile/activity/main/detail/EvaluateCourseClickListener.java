/*
 * On click, opens EvaluateCourseActivity for the course at currentIndex, passing its title and id
 * as the courseTitle and courseId extras.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.main.evaluatecourse.EvaluateCourseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

final class EvaluateCourseClickListener
  implements View.OnClickListener
{
  final DetailFlipperActivity activity;

  EvaluateCourseClickListener(DetailFlipperActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity, EvaluateCourseActivity.class);
    // currentIndex must lie within courseList or get throws IndexOutOfBoundsException; entries
    // must be CourseInfo.
    intent.putExtra("courseTitle", ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getTitle());
    intent.putExtra("courseId", ((CourseInfo)this.activity.courseList.get(this.activity.currentIndex)).getId());
    this.activity.startActivity(intent);
  }
}
