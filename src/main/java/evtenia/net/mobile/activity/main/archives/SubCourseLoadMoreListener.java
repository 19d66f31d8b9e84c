/*
 * Reacts to the list's load-more trigger for the sub-course archive and ignores it while a request
 * is in flight.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class SubCourseLoadMoreListener implements ActionCallback {
	final SubCourseArchivesActivity activity;

	SubCourseLoadMoreListener(SubCourseArchivesActivity archivesActivity) {
		activity = archivesActivity;
	}
	@Override
	public void onTrigger() {
		if (!activity.loading) {
			// When itemList already covers a positive total, no request is made and only the
			// footer is refreshed. With a total of 0 the next page is still requested.
			if (activity.totalCount <= activity.itemList.size()
					&& activity.totalCount > 0) {
				activity.listView.updateFooterState();
			} else if (activity.searchEdit.getVisibility() == View.VISIBLE) {
				// search results go on with the same keyword
				activity.loadPage(ApiConfig.clientType, activity.searchEdit.getText().toString().trim());
			} else {
				String.valueOf(activity.pageNumber);
				activity.loadByCourseId(activity.courseId, ApiConfig.clientType);
			}
		}
	}

}
