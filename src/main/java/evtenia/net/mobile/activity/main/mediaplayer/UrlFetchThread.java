package evtenia.net.mobile.activity.main.mediaplayer;

import android.os.Bundle;
import android.os.Message;

/**
 * This thread fetches the video URL and passes it to the URL handler.
 * On failure it reports a playback error.
 *
 */
final class UrlFetchThread extends Thread {
	    /**
	     * The class constructor
	     */
	    private UrlFetchThread(MP4PlayerActivity activity) {
	        this.activity = activity;
	    }

	    /**
	     * The byte parameter is unused and only gives another way to reach the private
	     * constructor.
	     */
	    UrlFetchThread(MP4PlayerActivity activity, byte ignored) {
	        this(activity);
	    }

	    /**
	     * The main worker method that executes when the thread is run
	     */
	    public final void run() {
	        try {
	            // This blocking fetch runs off the UI thread. Any exception becomes message 6.
	            // Success sends the URL under the key "url", which UrlMessageHandler reads.
	            activity.videoUrl = activity.proxyBuffer.getProxyUrl(activity.proxyTimestamp);

	            // Pass the URL on to the handler that starts playback
	            Message msg = new Message();
	            Bundle b = new Bundle();
	            b.putString("url", activity.videoUrl);
	            msg.setData(b);
	            activity.uiHandler.sendMessage(msg);
	        } catch (Exception ex) {
	            activity.errorHandler.sendEmptyMessage(6);
	        }
	    }

	    /** Reference to the MP4 player */
	    final MP4PlayerActivity activity;
}
