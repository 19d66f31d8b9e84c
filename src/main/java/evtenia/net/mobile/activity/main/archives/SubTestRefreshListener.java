/*
 * Pull-to-refresh for the test archive. Unless a load is running, it resets pageNumber to 1 and
 * requests the list again by the activity's courseId.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class SubTestRefreshListener implements ActionCallback {
	final SubTestArchivesActivity activity;

	SubTestRefreshListener(SubTestArchivesActivity archivesActivity) {
		activity = archivesActivity;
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
