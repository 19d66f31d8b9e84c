/*
 * Runnable that fetches courses by activity.sortIdText. With showingAllCourses set it calls
 * requestSortCourses, otherwise requestSubCourses, both with the configured client type.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class LoadFilteredCoursesRunnable implements Runnable {
	LoadFilteredCoursesRunnable(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.showingAllCourses) {
			String.valueOf(activity.pageIndex);
			activity.requestSortCourses(ApiConfig.clientType, activity.sortIdText);
		} else {
			String.valueOf(activity.pageIndex);
			activity.requestSubCourses(ApiConfig.clientType, activity.sortIdText);
		}
	}

	final CourseListActivity activity;
}
