/*
 * Detects taps on the course list from raw touch events and opens MyCourseDetailActivity for the
 * tapped course. The down point is saved. On the up event both points are mapped to list
 * positions, and a tap passes the course, its list index and a type of 2 in the intent extras. In
 * offline mode only courses with a recorded download path open; the rest get a toast.
 */
package evtenia.net.mobile.activity.main.newcourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.model.course.CourseInfo;

final class CourseTouchListener implements View.OnTouchListener {
	final NewCourseActivity activity;
	/**
	 * Down and up coordinates in the list view's own pixels, kept between the two events.
	 */
	float downX;
	float downY;
	float upX;
	float upY;

	CourseTouchListener(NewCourseActivity newCourseActivity) {
		activity = newCourseActivity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.downX = event.getX();
			this.downY = event.getY();
		}

		if (event.getAction() == MotionEvent.ACTION_UP) {
			this.upX = event.getX();
			this.upY = event.getY();
			

			int index2 = NewCourseActivity.courseListView
					.pointToPosition((int) downX, (int) downY);
			// Only horizontal distance is checked, up to 10 pixels; position 0 is the header and
			// never opens a course.
			int index1 = NewCourseActivity.courseListView
					.pointToPosition((int) upX, (int) upY);

			// treat it as a tap when both ends hit the same row with little horizontal movement
			if (index1 == index2 && (Math.abs(downX - upX) <= 10.0F)
					&& index2 > 0) {
				// Stops NewCourseActivity from reloading its list on the resume that follows the
				// detail screen.
				activity.resumeRefresh = false;
				Intent intent = new Intent();
				Bundle data = new Bundle();
				// list positions are shifted by one for the header row
				activity.selectedCourse = (CourseInfo) activity.courseList
						.get(index2 - 1);
				data.putSerializable("currentCourse", activity.selectedCourse);
				data.putInt("currindex", index2-1);
				data.putInt("type", 2);
				intent.putExtras(data);
				// Offline, a course opens only if offlineCourseDao has a save path recorded for
				// its id.
				if (MlsApplication.isOffline) {				
					if (null != activity.offlineCourseDao.findSavePathByCourse(((CourseInfo) activity.courseList
							.get(index2-1)).getId().longValue())) {
						
					
						// Started from the parent activity when one exists, so the result goes
						// there with request code 1.
						intent.setClass(activity, MyCourseDetailActivity.class);
						(activity.getParent() == null ? activity : activity.getParent()).startActivityForResult(intent, 1);
					} else {
						Toast.makeText(activity,
								R.string.offline_nodownload,
								Toast.LENGTH_SHORT).show();
					}
				} else {
					intent.setClass(activity, MyCourseDetailActivity.class);
					(activity.getParent() == null ? activity : activity.getParent()).startActivityForResult(intent, 1);
				}				
			}
		}
		// Returning false leaves the event to the list view, so scrolling and its own handling
		// still work.
		return false;
	}
}
