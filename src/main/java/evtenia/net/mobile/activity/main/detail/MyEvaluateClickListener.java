/*
 * Opens EvaluateCourseActivity for the course at owner.currentIndex in owner.courseList, passing
 * that course's title and id as the courseTitle and courseId extras.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.main.evaluatecourse.EvaluateCourseActivity;
import evtenia.net.mobile.model.course.CourseInfo;

final class MyEvaluateClickListener implements View.OnClickListener {
    final MyDetailFlipperActivity owner;

    MyEvaluateClickListener(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(owner, EvaluateCourseActivity.class);
        // currentIndex must be a valid index into courseList, or get throws before any activity
        // starts.
        intent.putExtra("courseTitle", ((CourseInfo)owner.courseList.get(owner.currentIndex)).getTitle());
        intent.putExtra("courseId", ((CourseInfo)owner.courseList.get(owner.currentIndex)).getId());
        owner.startActivity(intent);
    }
}
