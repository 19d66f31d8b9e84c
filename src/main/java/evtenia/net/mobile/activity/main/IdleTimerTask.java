/*
 * Once-per-second tick counting how long the title bar has been shown; at exactly ten it asks
 * hideTitleHandler to hide the bar.
 */
package evtenia.net.mobile.activity.main;

import java.util.TimerTask;

final class IdleTimerTask extends TimerTask {
	
	final OfflineWebViewAcitvity activity; 
	
	IdleTimerTask(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: run
	* @return void
	 */
	@Override
	public final void run() {
		activity.idleSeconds++;
		
		// 隐藏webView头
		if(activity.idleSeconds == 10) {
			// This runs on the Timer thread, so the view change is handed to the handler instead
			// of touching titleLayout here.
			activity.hideTitleHandler.sendEmptyMessage(0);
		}
	}
}
