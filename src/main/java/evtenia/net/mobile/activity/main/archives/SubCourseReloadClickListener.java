/*
 * Click handler that restarts the course list from page 1 when no load is running, which makes
 * SubCourseLoadCallback empty the adapter before adding rows.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class SubCourseReloadClickListener implements View.OnClickListener {
	final SubCourseArchivesActivity activity;

	SubCourseReloadClickListener(SubCourseArchivesActivity activity) {
		this.activity = activity;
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
