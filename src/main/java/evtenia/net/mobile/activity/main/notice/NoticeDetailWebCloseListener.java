/*
 * Click handler that closes the web notice detail screen by calling finish on the activity given
 * to its constructor.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

final class NoticeDetailWebCloseListener implements View.OnClickListener {

	final NoticeDetailWebActivity activity;

	NoticeDetailWebCloseListener(NoticeDetailWebActivity noticeDetailWebActivity) {
		activity = noticeDetailWebActivity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
