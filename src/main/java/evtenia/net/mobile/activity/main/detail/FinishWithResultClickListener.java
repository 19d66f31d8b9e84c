/*
 * Closes the detail screen with result code 100 and returns the course id plus its current
 * favorite, selected and ltimes values, so the calling screen can update its copy of the course.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.Intent;
import android.view.View;

final class FinishWithResultClickListener implements View.OnClickListener {
    
    final MyDetailActivity activity;
    
	FinishWithResultClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
        // 选课状态与收藏课程同步
        Intent intent = new Intent();
        intent.putExtra("isFavorites", activity.course.getIsFavorites());
        intent.putExtra("selected", activity.course.getSelected());
        intent.putExtra("ltimes", activity.course.getLtimes());
        intent.putExtra("courseId", activity.course.getId());
        activity.setResult(100, intent);
        activity.finish();
	}

}
