/*
 * Course selection click. It shows the submit message and then sends a take-course request with
 * value 1 through MyDetailActivity.submitChapterProgress.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;

final class MyDetailSelectClickListener implements View.OnClickListener {
	final MyDetailActivity activity;

	MyDetailSelectClickListener(MyDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showMessage(R.string.submit_selected_course);
		activity.submitChapterProgress(1);
	}

}
