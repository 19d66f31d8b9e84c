/*
 * Load-more callback for TestArchivesActivity that asks for the next page only when no request is
 * running.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class TestArchivesLoadMoreListener implements ActionCallback {

	final TestArchivesActivity activity;

	TestArchivesLoadMoreListener(TestArchivesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			// A total of 0 or less counts as unknown and loads; with a total of 45, holding 40
			// rows loads more, while holding 45 only refreshes the footer.
			if (activity.totalCount > activity.dataList.size()
					|| activity.totalCount <= 0) {
				TestArchivesActivity testarchivesactivity = activity;
				StringBuilder stringbuilder = (new StringBuilder())
						.append(activity.pageNumber);
				activity.loadPage(ApiConfig.clientType);
			} else {
				activity.listView.updateFooterState();
			}
		}
	}
}
