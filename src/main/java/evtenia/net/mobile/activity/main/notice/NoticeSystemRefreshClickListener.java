/*
 * Click handler that restarts the system notice list. When no load is running, it calls resetPage
 * and then loadPage with the client type; taps during a load are ignored.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class NoticeSystemRefreshClickListener implements View.OnClickListener {

	final NoticeSystemActivity activity;

	NoticeSystemRefreshClickListener(NoticeSystemActivity noticeSystemActivity) {
		activity = noticeSystemActivity;
	}

	@Override
	public final void onClick(View arg0) {
		if (!activity.loading) {
			this.activity.resetPage();
			String page = String.valueOf(activity.page);
			activity.loadPage(ApiConfig.clientType);
		}
	}

	}
