package evtenia.net.mobile.activity.main.mycourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

/**
 * Action callback that restarts the course list from the first page, skipping the request while a
 * load is already running so requests do not overlap.
 */
final class PrimaryActionListener implements ActionCallback {
	final MyCourseActivity activity;

	PrimaryActionListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		if (!this.activity.loading) {
			this.activity.resetPage();
			String.valueOf(this.activity.page);
			this.activity.requestCourses(
					ApiConfig.clientType,
					this.activity.keyword);
		}
	}
}
