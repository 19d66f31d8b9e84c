/*
 * Opens EvaluateCourseActivity for the activity's current course, passing its title and id as the
 * extras courseTitle and courseId.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.Intent;
import android.view.View;

import evtenia.net.mobile.activity.main.evaluatecourse.EvaluateCourseActivity;

/**
 * 评价按钮点击事件
 */
final class EvaluateClickListener implements View.OnClickListener{
	
	final MyCourseDetailActivity activity;
	
	EvaluateClickListener(MyCourseDetailActivity activity) {
		this.activity = activity;
	}
    
    @Override
    public void onClick(View v) {
        Intent intentAdd = new Intent(activity, EvaluateCourseActivity.class);
        // activity.course must be set before the click, since both extras are read from it.
        intentAdd.putExtra("courseTitle", activity.course.getTitle());
        intentAdd.putExtra("courseId", activity.course.getId());
        activity.startActivity(intentAdd);
    }
}
