/*
 * Prepared listener that hides Mp4Player's logo layer once media is ready, so the overlay shows
 * only while loading.
 */
package evtenia.net.mobile.activity;

import android.media.MediaPlayer;
import android.view.View;

final class Mp4PreparedListener implements MediaPlayer.OnPreparedListener {
	final Mp4Player player;
		Mp4PreparedListener(Mp4Player player) {
			this.player = player;
		}

		@Override
		public final void onPrepared(MediaPlayer mp) {
			player.logoLayer.setVisibility(View.GONE);
		}
	}
