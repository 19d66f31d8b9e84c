/*
 * Load-more handler for the test archive list. Unlike the sub-course version it has no search
 * branch and always pages by courseId.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class SubTestLoadMoreListener implements ActionCallback {
	final SubTestArchivesActivity activity;

	SubTestLoadMoreListener(SubTestArchivesActivity archivesActivity) {
		activity = archivesActivity;
	}
	@Override
	public void onTrigger() {
		if (!activity.loading) {
			// A positive total already covered by itemList means nothing is left to fetch, so only
			// the footer is updated.
			if (activity.totalCount <= activity.itemList.size()
					&& activity.totalCount > 0) {
				activity.listView.updateFooterState();
			} else {
				String.valueOf(activity.pageNumber);
				activity.loadByCourseId(activity.courseId, ApiConfig.clientType);
			}
		}
	}

}
