/*
 * Dialog button that ends playback: it releases the player reached through the given
 * Mp4ErrorListener and then finishes that player's activity.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

/**
 * 播放视频错误回调
 */
final class VideoExitListener implements DialogInterface.OnClickListener
{
    final Mp4ErrorListener errorListener;
    
    VideoExitListener(Mp4ErrorListener mp4ErrorListener)
    {
        super();
        errorListener     = mp4ErrorListener;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		errorListener.player.releasePlayer();
    	errorListener.player.finish();
	}
}
