/*
 * Once the video is prepared, hides the logo overlay and, when a video view exists, shows the
 * media controller with timeout 0, which keeps it visible until hidden.
 */
package evtenia.net.mobile.activity;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 视频预处理成功
 */
final class VideoReadyListener implements MediaPlayer.OnPreparedListener
{
    final ProxyMP4Player player;
    
    VideoReadyListener(ProxyMP4Player activity)
    {
        super();
        player = activity;
    }

	@Override
	public void onPrepared(MediaPlayer mp) {
		player.mediaLayerLogo
		.setVisibility(View.GONE);
		if (player.videoView != null) {
			player.mediaController
					.show(0);
		}
	}

}
