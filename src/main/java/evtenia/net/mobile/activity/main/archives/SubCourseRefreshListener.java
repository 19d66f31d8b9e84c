/*
 * Pull-to-refresh handler. Unless a load is running, it resets pageNumber to 1 and reloads by
 * courseId, so SubCourseLoadCallback empties the adapter for that first page.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class SubCourseRefreshListener implements ActionCallback {
	final SubCourseArchivesActivity activity;

	SubCourseRefreshListener(SubCourseArchivesActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onTrigger() {
		if (!activity.loading) {
			activity.pageNumber = 1;
			String.valueOf(activity.pageNumber);
			activity.loadByCourseId(activity.courseId, ApiConfig.clientType);
		}
	}

}
