/*
 * Hides the title bar on message 0, which IdleTimerTask sends from its timer thread. The handler
 * is built with the activity, so the view change runs on that thread's looper.
 */
package evtenia.net.mobile.activity.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * 隐藏webview工具条
 */
final class HideTitleHandler extends Handler {
	
	final OfflineWebViewAcitvity activity; 

	HideTitleHandler(OfflineWebViewAcitvity activity) {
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
