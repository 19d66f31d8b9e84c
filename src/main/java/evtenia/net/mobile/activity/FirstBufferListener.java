/*
 * Hides the logo overlay once the player is prepared; the delay is measured from bufferProgress,
 * which VideoUrlHandler stamps just before it sets the video URI.
 */
package evtenia.net.mobile.activity;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 首次缓冲计时
 */
final class FirstBufferListener implements MediaPlayer.OnPreparedListener
{
    final ProxyMP4Player player;
    
    FirstBufferListener(ProxyMP4Player activity)
    {
        super();
        player = activity;
    }

	@Override
	public void onPrepared(MediaPlayer mp) {
		player.mediaLayerLogo
		.setVisibility(View.GONE);
		String bufferTime = "首次缓冲时间:"
								+ (System
										.currentTimeMillis() - player.bufferProgress);
	}

}
