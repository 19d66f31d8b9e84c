/*
 * Refresh callback that restarts the training notice list when no load is running. It sets page to
 * 1, so loadPage starts at index 1 and onFinish replaces the rows.
 */
package evtenia.net.mobile.activity.main.notice;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class NoticeTrainRefreshListener implements ActionCallback {

	final NoticeTrainActivity activity;

	NoticeTrainRefreshListener(NoticeTrainActivity noticeTrainActivity) {
		activity = noticeTrainActivity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			this.activity.page = 1;
			String page = String.valueOf(activity.page);
			activity.loadPage(ApiConfig.clientType);
		}
	}

	}
