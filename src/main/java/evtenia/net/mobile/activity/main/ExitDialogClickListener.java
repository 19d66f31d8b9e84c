/*
 * Confirm handler for the playback error dialog built by VideoErrorListener. It calls the player's
 * releaseAndExit, which stops the video and local server and ends the process with System.exit(0).
 */
package evtenia.net.mobile.activity.main;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	
	final VideoErrorListener errorListener;
	
	ExitDialogClickListener(VideoErrorListener errorListener) {
		this.errorListener = errorListener;
	}
	
	/**
	* @Title: onClick
	* @Description: 点击按钮退出播放<br>
	* @param dialog
	* @param which
	* @return void
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.errorListener.player.releaseAndExit();
		this.errorListener.player.finish();
		System.exit(0);
	}
}
