/*
 * Runnable that starts loading a notice list page, passing the configured client type to loadPage
 * as the request type.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;

final class NoticeListLoadRunnable implements Runnable {

	final NoticeListActivity activity;

	NoticeListLoadRunnable(NoticeListActivity noticeListActivity) {
		activity = noticeListActivity;
	}

	@Override
	public final void run() {
		String page = String.valueOf(activity.page);
		activity.loadPage(ApiConfig.clientType);
	}
}
