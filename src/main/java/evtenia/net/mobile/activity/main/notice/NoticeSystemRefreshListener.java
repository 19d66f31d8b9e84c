/*
 * Refresh callback for the system notice list. When no load is running, it calls resetPage and
 * then loadPage with the client type; triggers during a load are ignored.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class NoticeSystemRefreshListener implements ActionCallback {

	final NoticeSystemActivity activity;

	NoticeSystemRefreshListener(NoticeSystemActivity noticeSystemActivity) {
		activity = noticeSystemActivity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			this.activity.resetPage();
			String page = String.valueOf(activity.page);
			activity.loadPage(ApiConfig.clientType);
		}
	}

	}
