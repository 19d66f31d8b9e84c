/*
 * Runnable that creates a ReminderPlayer with the given context, stores it on the receiver's
 * activity and starts playing it.
 */
package evtenia.net.mobile.activity.main;

import android.content.Context;

import evtenia.net.mobile.utils.ReminderPlayer;

final class DownloadStarter implements Runnable {
	
	final MainActivity$DownLoadedInfoReceiver receiver;
	
	private final Context context;
	
	DownloadStarter(MainActivity$DownLoadedInfoReceiver receiver, Context context) {
		this.receiver = receiver;
		this.context = context;
	}
	
	//创建并启动提示
	public final void run() {
		receiver.activity.reminderPlayer = new ReminderPlayer(context);
		receiver.activity.reminderPlayer.play();
	};
}
