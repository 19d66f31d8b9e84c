/*
 * Runnable that onResume posts with a delay; it loads a training notice page, passing the client
 * type as the request type.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;

final class NoticeTrainLoadRunnable implements Runnable {

	final NoticeTrainActivity activity;

	NoticeTrainLoadRunnable(NoticeTrainActivity noticeTrainActivity) {
		activity = noticeTrainActivity;
	}

	@Override
	public final void run() {
		String page = String.valueOf(activity.page);
		activity.loadPage(ApiConfig.clientType);
	}
}
