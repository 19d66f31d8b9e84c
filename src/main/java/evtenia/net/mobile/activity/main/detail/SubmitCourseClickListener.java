/*
 * On click, shows the submit-selected-course message and calls the activity's
 * submitChapterProgress with 0.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;

final class SubmitCourseClickListener implements View.OnClickListener {
    
    final MyDetailActivity activity;
    
	SubmitCourseClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showMessage(R.string.submit_selected_course);
		activity.submitChapterProgress(0);
	}
    
}
