/*
 * Click handler that closes the notice detail screen by calling finish on the activity given to
 * its constructor.
 */
package evtenia.net.mobile.activity.main.notice;

import android.view.View;

final class NoticeDetailCloseListener implements View.OnClickListener {

	final NoticeDetailActivity noticeDetailActivity;

	NoticeDetailCloseListener(NoticeDetailActivity activity) {
		this.noticeDetailActivity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		noticeDetailActivity.finish();
	}
}
