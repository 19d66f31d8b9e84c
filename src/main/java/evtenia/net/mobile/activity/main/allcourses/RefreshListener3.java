/*
 * Pull-to-refresh trigger that restarts the course list from page 1 unless a load is already
 * running.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener3 implements ActionCallback {
	RefreshListener3(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.isLoading) {
			// Resetting to page 1 makes the response callback clear the adapter before it adds
			// rows.
			activity.pageIndex = 1;
			// A keyword search wins over the sort id, and lastLoadTime is sent as the sort text
			// when neither applies.
			if (activity.searching) {
				String.valueOf(activity.pageIndex);
				activity.requestCourseSearch(ApiConfig.clientType,
						activity.keyword);
				return;
			}
			if (activity.fromSearch) {
				String.valueOf(activity.pageIndex);
				activity.requestSortCourses(ApiConfig.clientType,
						activity.sortIdText);
				return;
			}
			String.valueOf(activity.pageIndex);
			String typeTemp = String.valueOf(activity.lastLoadTime);
			activity.requestSortCourses(ApiConfig.clientType, typeTemp);
		}
	}

	final CourseListActivity activity;
}
