/*
 * List click handler that opens the detail screen for the tapped course. It passes the course as
 * currentCourse with type 0 and starts the screen from the parent activity with request code 1.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.model.course.CourseInfo;

final class CourseItemClickListener implements AdapterView.OnItemClickListener {
	final MyCourseActivity activity;

	CourseItemClickListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		this.activity.shouldRefresh = false;
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Row positions are offset by one from the courses list, so row 1 maps to index 0.
		this.activity.selectedCourse = (CourseInfo) this.activity.courses.get(
				position - 1);
		bundle.putSerializable("currentCourse", this.activity.selectedCourse);
		bundle.putInt("type", 0);
		intent.putExtras(bundle);
		intent.setClass(this.activity, MyCourseDetailActivity.class);
		// getParent() is the activity hosting this one, so the result is delivered to that host.
		this.activity.getParent().startActivityForResult(intent, 1);
	}
}
