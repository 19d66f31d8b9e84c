/*
 * Negative-button handler of the network-error dialog that opens DownLoadTabActivity.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.content.DialogInterface;
import android.content.Intent;

import evtenia.net.mobile.activity.main.downLoad.DownLoadTabActivity;

//打开已下载课程页面

final class DownloadDialogListener implements DialogInterface.OnClickListener {
	final MyFavouriteActivity activity;

	DownloadDialogListener(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		// Clearing needRefresh makes the next onResume skip its reset and reload, so coming back
		// from the download screen keeps the current list; onResume then sets it back to true.
		this.activity.needRefresh = false;
		Intent intent = new Intent();
		intent.setClass(this.activity, DownLoadTabActivity.class);
		this.activity.startActivity(intent);
	}
}
