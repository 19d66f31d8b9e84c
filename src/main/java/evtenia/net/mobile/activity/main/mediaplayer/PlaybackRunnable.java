package evtenia.net.mobile.activity.main.mediaplayer;

/**
 * Runnable that calls back into the player activity.
 *
 */
final class PlaybackRunnable implements Runnable {
    PlaybackRunnable(MP4PlayerActivity activity) {
    	this.activity = activity;
    }

    /**
     * Only forwards to clearExitPending, on whichever thread runs this.
     */
    public final void run() {
        MP4PlayerActivity.clearExitPending(activity);
    }

    final MP4PlayerActivity activity;
}
