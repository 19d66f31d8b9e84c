/*
 * Runnable that starts loading a system notice page, passing the configured client type to
 * loadPage as the request type.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;

final class NoticeSystemLoadRunnable implements Runnable {

	final NoticeSystemActivity activity;

	NoticeSystemLoadRunnable(NoticeSystemActivity noticeSystemActivity) {
		activity = noticeSystemActivity;
	}

	@Override
	public final void run() {
		String page = String.valueOf(activity.page);
		activity.loadPage(ApiConfig.clientType);
	}
}
