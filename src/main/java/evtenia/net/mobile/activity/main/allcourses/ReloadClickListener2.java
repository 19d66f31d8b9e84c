/*
 * Reload button handler that runs only when no load is in progress. It empties courseList and the
 * adapter, resets to page 1, and requests again using the same search, sort-id or lastLoadTime
 * choice as refresh.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class ReloadClickListener2 implements android.view.View.OnClickListener {
	ReloadClickListener2(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		if (!activity.isLoading && !activity.isLoading) {
			activity.pageIndex = 1;
			// courseList must be cleared here because the course callback only appends to it;
			// otherwise the reloaded page would follow the old rows.
			activity.courseList.clear();
			activity.courseAdapter.clear();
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
