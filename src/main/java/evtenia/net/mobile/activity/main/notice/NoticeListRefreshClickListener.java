/*
 * Click handler that restarts the notice list. When no load is running, it calls resetPage and
 * then loadPage with the client type; taps during a load are ignored.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class NoticeListRefreshClickListener implements View.OnClickListener {

	final NoticeListActivity activity;

	NoticeListRefreshClickListener(NoticeListActivity noticeListActivity) {
		this.activity = noticeListActivity;
	}

	@Override
	public final void onClick(View v) {
		if (!activity.loading) {
			activity.resetPage();
			String page = String.valueOf(activity.page);
			activity.loadPage(ApiConfig.clientType);
		}
	}

	}
