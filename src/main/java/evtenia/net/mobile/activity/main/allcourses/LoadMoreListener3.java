/*
 * Load-more trigger for the course list that requests the next page unless a load is in flight or
 * every course has arrived.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener3 implements ActionCallback {
	LoadMoreListener3(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.isLoading) {
			// totalPages is compared with the number of loaded courses, so with 45 reported and 45
			// loaded only the footer is updated; a total of 0 keeps requesting.
			if (activity.totalPages <= activity.courseList.size()
					&& activity.totalPages > 0) {
				CourseListActivity.courseListView.updateFooterState();
			} else if (activity.searching) {
				String.valueOf(activity.pageIndex);
				activity.requestCourseSearch(ApiConfig.clientType,
						activity.keyword);
			} else if (activity.fromSearch) {
				String.valueOf(activity.pageIndex);
				activity.requestSortCourses(ApiConfig.clientType,
						activity.sortIdText);
			} else {
				String.valueOf(activity.pageIndex);
				String typeTemp = String.valueOf(activity.lastLoadTime);
				activity.requestSortCourses(ApiConfig.clientType, typeTemp);
			}
		}
	}

	final CourseListActivity activity;
}
