/*
 * Click handler for retrying on the notice detail screen. It first shows the loading label as a
 * message, then asks the activity to load the detail again.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

import evtenia.net.mobile.R;

final class NoticeDetailRetryListener implements View.OnClickListener {

	final NoticeDetailActivity activity;

	NoticeDetailRetryListener(NoticeDetailActivity noticeDetailActivity) {
		activity = noticeDetailActivity;
	}
	
	@Override
	public final void onClick(View arg0) {
		activity.showMessage(R.string.pull_to_loading_tap_label);
		activity.loadDetail();
	}
}
