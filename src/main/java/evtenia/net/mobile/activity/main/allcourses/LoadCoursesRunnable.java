/*
 * Runnable that fetches courses by activity.keyword. With showingAllCourses set it calls
 * requestCourseSearch, otherwise requestCourseList, both with the configured client type.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class LoadCoursesRunnable implements Runnable {
	LoadCoursesRunnable(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.showingAllCourses) {
			String.valueOf(activity.pageIndex);
			activity.requestCourseSearch(ApiConfig.clientType, activity.keyword);
		} else {
			String.valueOf(activity.pageIndex);
			activity.requestCourseList(ApiConfig.clientType, activity.keyword);
		}
	}

	final CourseListActivity activity;
}
