/*
 * Prepared callback attached in TestMp4Player.onStart that does nothing; playback begins from the
 * start call made there.
 */
package evtenia.net.mobile.activity.main;

import android.media.MediaPlayer;

final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	
	final TestMp4Player player;
	
	VideoPreparedListener(TestMp4Player player) {
		this.player = player;
	}
	
	/**
	* @Title: onPrepared
	* @param mp
	* @return void
	 */
	@Override
	public final void onPrepared(MediaPlayer mp) {

	}
}
