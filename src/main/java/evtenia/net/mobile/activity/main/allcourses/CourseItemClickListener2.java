/*
 * Opens the detail screen for a tapped course. It records the chosen CourseInfo on the activity
 * and packs it, with a type value of 2, into an Intent. It then starts MyCourseDetailActivity
 * through the parent activity, expecting a result with request code 1.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.activity.main.mycourse.MyCourseDetailActivity;
import evtenia.net.mobile.model.course.CourseInfo;

final class CourseItemClickListener2 implements android.widget.AdapterView.OnItemClickListener {
	CourseItemClickListener2(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		activity.isForeground = false;
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// The list position runs one ahead of courseList, so tapping position 1 selects element 0.
		activity.selectedCourse = (CourseInfo) activity.courseList.get(position - 1);
		bundle.putSerializable("currentCourse", activity.selectedCourse);
		bundle.putInt("type", 2);
		intent.putExtras(bundle);
		intent.setClass(activity, MyCourseDetailActivity.class);
		activity.getParent().startActivityForResult(intent, 1);
	}

	final CourseListActivity activity;
}
