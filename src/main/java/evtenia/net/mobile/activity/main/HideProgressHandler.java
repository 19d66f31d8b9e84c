/*
 * Hides the DataWebViewAcitvity title layout on message 0 and ignores any other what value;
 * handleMessage runs on the looper thread that created the handler.
 */
package evtenia.net.mobile.activity.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HideProgressHandler extends Handler {
	
	final DataWebViewAcitvity activity; 
	
	HideProgressHandler(DataWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: handleMessage 
	* @param msg
	* @return void
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: //隐藏title
			activity.titleLayout.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
}
