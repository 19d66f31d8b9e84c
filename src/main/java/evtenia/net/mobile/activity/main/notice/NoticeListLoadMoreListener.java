/*
 * Load-more callback for the notice list. It does nothing while a load runs, and otherwise fetches
 * another page or only refreshes the footer.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class NoticeListLoadMoreListener implements ActionCallback {

	final NoticeListActivity activity;

	NoticeListLoadMoreListener(NoticeListActivity noticeListActivity) {
		activity = noticeListActivity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			// A total of zero or less still loads; for example, total 20 with 20 items only
			// updates the footer.
			if (activity.total > activity.items.size() || activity.total <= 0) {
				String page = String.valueOf(activity.page);
				activity.loadPage(ApiConfig.clientType);
			} else {
				activity.listView.updateFooterState();
			}
		}
	}

	}
