package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

/**
 * Click handler that reloads courses from the first page. When no load is running, it resets
 * paging and requests courses with the client type and current keyword.
 */
final class LoadClickListener implements View.OnClickListener {
	final MyCourseActivity activity;

	LoadClickListener(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (!this.activity.loading) {
			this.activity.resetPage();
			String.valueOf(this.activity.page);
			this.activity.requestCourses(
					ApiConfig.clientType,
					this.activity.keyword);
		}
	}
}
