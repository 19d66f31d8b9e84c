package evtenia.net.mobile.activity.main.mediaplayer;

import android.os.Handler;
import android.os.Message;

/**
 * This handler receives the fetched video URL and starts playback with it.
 *
 */
final class UrlMessageHandler extends Handler {
    UrlMessageHandler(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Get URL from message and start playback
        activity.videoUrl = msg.getData().getString("url");

        try {
        	// Any exception from preparePlayerAsync shows the playback error instead of reaching the
        	// looper. videoUrl is set first, even when the bundle has no "url".
        	MP4PlayerActivity.preparePlayerAsync(activity);
        } catch (Exception e) {
            e.printStackTrace();
            activity.showPlaybackError();
        }
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
