/*
 * Reloads the course list: offline from local storage, online by requesting the next page unless a
 * request is in flight or every course is loaded.
 */
package evtenia.net.mobile.activity.main.newcourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener implements ActionCallback {
	final NewCourseActivity activity;

	RefreshListener(NewCourseActivity dlcoursesActivity) {
		activity = dlcoursesActivity;
	}

	@Override
	public final void onTrigger() {
		// offline: show the locally stored courses
		if (MlsApplication.isOffline) {
			activity.adapter.clear();
			activity.adapter.notifyDataSetChanged();

			activity.showCourses();
			
		} else {
			if (!activity.loading ) {
				// E.g. a total of 25 with 25 loaded only refreshes the footer, while a total of 0
				// always requests.
				if (activity.totalCount <= activity.courseList.size()
						&& activity.totalCount > 0) {
					
					NewCourseActivity.courseListView.updateFooterState();
				} else {
					activity.requestCourses(ApiConfig.clientType,activity.keyword);
			
				}
					
			}
		}

	}

}
