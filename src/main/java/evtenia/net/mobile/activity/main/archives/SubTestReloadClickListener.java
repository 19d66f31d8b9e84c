/*
 * Reload click for the test archive. When no load is in flight, it restarts paging at page 1 and
 * requests the list by courseId.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class SubTestReloadClickListener implements View.OnClickListener {
	final SubTestArchivesActivity activity;

	SubTestReloadClickListener(SubTestArchivesActivity archivesActivity) {
		activity = archivesActivity;
	}
	@Override
	public void onClick(View v) {
		if (!activity.loading) {
			activity.pageNumber = 1;
			String.valueOf(activity.pageNumber);
			activity.loadByCourseId(activity.courseId, ApiConfig.clientType);
		}
	}

}
