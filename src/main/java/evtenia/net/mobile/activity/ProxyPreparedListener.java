/*
 * Prepared listener for loopback playback that hides the logo layer and shows the controller with
 * timeout 0, so it stays until hidden.
 */
package evtenia.net.mobile.activity;

import android.media.MediaPlayer;
import android.view.View;

final class ProxyPreparedListener implements MediaPlayer.OnPreparedListener {
	final ProxyMP4Player player;
		ProxyPreparedListener(ProxyMP4Player player) {
			this.player = player;
		}

		@Override
		public final void onPrepared(MediaPlayer mp) {
			player.mediaLayerLogo.setVisibility(View.GONE);
			// Skipped once releasePlayer has nulled videoView.
			if (player.videoView != null) {
				player.mediaController.show(0);
			}
		}
	}
