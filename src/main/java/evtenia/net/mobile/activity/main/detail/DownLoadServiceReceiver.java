/*
 * Greys out the download button on the current detail page when a download broadcast reports the
 * displayed course. MyDetailFlipperActivity registers it in onCreate and unregisters it in
 * onDestroy.
 */
package evtenia.net.mobile.activity.main.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import evtenia.net.mobile.R;

public class DownLoadServiceReceiver extends BroadcastReceiver {
	final MyDetailFlipperActivity activity;

	public DownLoadServiceReceiver(MyDetailFlipperActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int result = intent.getIntExtra("what", 0);
		long courseId = intent.getLongExtra("courseId", 0);
		// Acts only when the "what" extra is 2 and the course id matches. Missing extras read as
		// 0, and a null id on the shown course skips the check.
		if (2 == result && activity.course.getId() != null
				&& courseId == activity.course.getId()) {
			ImageButton downloadBtn = (ImageButton) ((View) activity.pageViews
					.get(activity.pageIndex))
					.findViewById(R.id.mydetail_download_btn);
			downloadBtn.setClickable(false);
		}
	}
}
