/*
 * One-second tick scheduled by startExitTimer; for C content it closes the activity on the tenth
 * tick and stops both timers.
 */
package evtenia.net.mobile.activity.main;

import java.util.TimerTask;

final class ExitTimerTask extends TimerTask {
	
	final OfflineWebViewAcitvity activity; 
	
	ExitTimerTask(OfflineWebViewAcitvity activity) {
		this.activity = activity;
	}
	
	/**
	* @Title: run
	* @return void
	 */
	@Override
	public final void run() {
		// The check below uses equality, not >=, so it fires once, at exactly ten.
		activity.exitSeconds++;
		// 十秒后结束界面，移除定时器
		if(activity.exitSeconds == 10 && "C".equals(activity.type)) {
			activity.finish();
			activity.stopExitTimer();
			activity.stopTimers();
		}
	}
}
