/*
 * Click handler that restarts the training notice list when no load is running. It sets page to 1,
 * so loadPage uses start index 1 and onFinish replaces the rows.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class NoticeTrainRefreshClickListener implements View.OnClickListener {

	final NoticeTrainActivity activity;

	NoticeTrainRefreshClickListener(NoticeTrainActivity noticeTrainActivity) {
		activity = noticeTrainActivity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.loading) {
			this.activity.page = 1;
			String page = String.valueOf(activity.page);
			activity.loadPage(ApiConfig.clientType);
		}
	}

	}
