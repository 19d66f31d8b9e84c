/*
 * Turns a tap on the hot course list into opening that course's detail screen. Down and up
 * coordinates are recorded, and a release counts as a tap when both points hit the same list row
 * and the finger drifted at most 10 pixels sideways. The row is mapped to
 * HotCourseActivity.courses, the course is bundled into an intent, and MyCourseDetailActivity is
 * started with request code 1. Offline, only courses with a saved path are opened.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.db.CourseRelevanceDao;
import evtenia.net.mobile.model.course.CourseInfo;

final class CourseTouchListener implements View.OnTouchListener
{
    float downX;
    float downY;
    final HotCourseActivity activity;
    float upX;
    float upY;

    CourseTouchListener(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final boolean onTouch(final View view, final MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            this.downX = event.getX();
            this.downY = event.getY();
        }

        if(event.getAction() == MotionEvent.ACTION_UP)
        {
            this.upX = event.getX();
            this.upY = event.getY();
            int downPosition = HotCourseActivity.courseListView.pointToPosition((int)this.downX, (int)this.downY);
            int upPosition = HotCourseActivity.courseListView.pointToPosition((int)this.upX, (int)this.upY);
            // Example: down at x 100 and up at x 108 on the same row is a tap, while up at x 115
            // is not. Only the x drift is checked.
            if(downPosition == upPosition && Math.abs(this.downX - this.upX) <= 10.0F)
            {
                // Row 0 is never opened, and row n maps to courses index n-1, as the bundle's
                // "currindex" records.
                if(downPosition > 0)
                {
                    // Stops the next onResume from reloading the list when returning from the
                    // detail screen.
                    this.activity.reloadOnResume = false;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    CourseInfo course = (CourseInfo)this.activity.courses.get(downPosition - 1);
                    this.activity.selectedCourse = course;
                    bundle.putSerializable("currentCourse", course);
                    bundle.putInt("currindex", downPosition - 1);
                    bundle.putInt("type", 2);
                    intent.putExtras(bundle);
                    if(MlsApplication.isOffline)
                    {
                        CourseRelevanceDao relevanceDao = this.activity.offlineStore;
                        List courses = this.activity.courses;
                        // A null save path leads to the offline_nodownload toast instead of the
                        // detail screen.
                        if(relevanceDao.findSavePathByCourse(((CourseInfo)courses.get(downPosition - 1)).getId().longValue()) != null)
                        {
                            intent.setClass(this.activity, MyCourseDetailActivity.class);
                            (this.activity.getParent() == null ? this.activity : this.activity.getParent()).startActivityForResult(intent, 1);
                        } else
                        {
                            Toast.makeText(this.activity, R.string.offline_nodownload, Toast.LENGTH_SHORT).show();
                        }
                    } else
                    {
                        // When the activity is embedded in a parent, the parent starts the detail
                        // screen, so the result is delivered to the parent.
                        intent.setClass(this.activity, MyCourseDetailActivity.class);
                        (this.activity.getParent() == null ? this.activity : this.activity.getParent()).startActivityForResult(intent, 1);
                    }
                }
            }
        }

        // Returning false lets the list keep handling scrolling and its own touch logic.
        return false;
    }
}
