/*
 * Load-more callback for the system notice list. It is skipped while a load runs; otherwise it
 * either fetches another page or only updates the footer.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class NoticeSystemLoadMoreListener implements ActionCallback {

	final NoticeSystemActivity activity;

	NoticeSystemLoadMoreListener(NoticeSystemActivity noticeSystemActivity) {
		activity = noticeSystemActivity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			// Loading stops only when a positive total has been reached; for example, total 15
			// with 15 items updates the footer, while total 0 loads.
			if (activity.total <= activity.items.size() && activity.total > 0) {
				activity.listView.updateFooterState();
			} else {
				String page = String.valueOf(activity.page);
				activity.loadPage(ApiConfig.clientType);
			}
		}
	}

	}
