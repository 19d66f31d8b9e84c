/*
 * Runnable that resets the sort header title and requests sorted courses with the fixed sort id
 * "0" and the configured client type.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class ShowAllCoursesRunnable implements Runnable {
	ShowAllCoursesRunnable(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		CourseListActivity.sortTitleView.setText("全部课程");
		String.valueOf(activity.pageIndex);
		activity.requestSortCourses(ApiConfig.clientType, "0");
	}

	final CourseListActivity activity;
}
