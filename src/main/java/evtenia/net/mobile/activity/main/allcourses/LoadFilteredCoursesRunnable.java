package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class LoadFilteredCoursesRunnable implements Runnable {
	LoadFilteredCoursesRunnable(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Same split as the keyword loader, but keyed by categoryId: detail request versus
		// sub-course request.
		if (activity.showingAllCourses) {
			String.valueOf(activity.pageIndex);
			activity.requestCourseDetail(ApiConfig.clientType, activity.categoryId);
		} else {
			String.valueOf(activity.pageIndex);
			activity.requestSubCourses(ApiConfig.clientType, activity.categoryId);
		}
	}

	final CourseListActivity activity;
}
