/*
 * Runs on this handler's thread the work that timer tasks and the URL fetch thread post by message
 * code: 0 download speed, 1 slow-loading notice, 3 loading timeout, 5 play-time tick and 6 fetch
 * failure, plus 4 for playback failure. Posting here keeps these view changes off the timer
 * threads. It shares pendingState, savedPosition and startTime with the other player listeners.
 */
package evtenia.net.mobile.activity.main.mediaplayer;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.proxy.Mp4Player2;

/**
 * Handles the player activity's speed updates, loading messages,
 * playback failures and loading timeouts.
 *
 */
final class PlayerMessageHandler extends Handler {

    /** Initializes the class instance */
    PlayerMessageHandler(MP4PlayerActivity activity) {
        this.activity = activity;
    }

    /** Dispatches on the message type */
    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // Playback failed
            case 4:
                // pendingState is shared with ErrorListener and BufferingUpdateListener, and
                // onPrepared resets it to 0. So only the first failure after each prepare saves
                // the position, and a savedPosition of 0 is never saved.
                activity.pendingState++;

                // Save the position on the first failure
                if (activity.pendingState == 1) {
                	if(activity.savedPosition != 0){
                		activity.recordService.savePlayTime(activity.courseId, activity.chapterId, activity.savedPosition);
                	}

                }

                // Handle the playback error
                activity.showPlaybackError();

                break;

            // Play time tick
            case 5:
                activity.updateProgress();
                break;

            // Download speed update
            case 0: {
                // Bytes received since the last update
                long throughput = (Mp4Player2.totalBytes - activity.startTime);

                // For example, totalBytes 250000 and startTime 200000 give 50000, which is shown
                // in the buffering text of each visible layer.
                if(activity.logoLayer.getVisibility() == View.VISIBLE){
                	MP4PlayerActivity.showDownloadSpeed(throughput, activity.bufferingText1);
                }

                if(activity.refreshLayout.getVisibility() == View.VISIBLE){
                	MP4PlayerActivity.showDownloadSpeed(throughput, activity.bufferingText2);
                }

                if(activity.bufferingLayout.getVisibility() == View.VISIBLE){
                	MP4PlayerActivity.showDownloadSpeed(throughput, activity.bufferingText3);
                }
                // Moving startTime up to the current total makes the next tick count only new
                // bytes. Without it, the figure would grow with every tick.
                activity.startTime = Mp4Player2.totalBytes;
                break;
            }

            // Playback error
            case 6:
                activity.showPlaybackError();
                break;

            // Streaming has taken too long
            case 1:
            	// timeoutFlag chooses where the notice goes: 0 uses loadingRemindText, 1 uses
            	// errorText and any other value uses mp4LoadingRemindText.
            	if(activity.timeoutFlag == 0){
                	activity.loadingRemindText.setText(R.string.mp4player_loading_long_time);
                	break;
                }

                if (activity.timeoutFlag == 1) {
                	activity.errorText.setText(R.string.mp4player_loading_long_time);
                } else{
                	activity.mp4LoadingRemindText.setText(R.string.mp4player_loading_long_time);
                }
                break;

            // Loading timed out -- stop playing
            case 3:
                activity.cancelControlTimers();
                MP4PlayerActivity.clearError(activity);

                // stopped halts PlayTimeTimerTask's counting, and killed false keeps
                // CompletionListener from finishing the activity after this timeout.
                activity.errorShown = true;
                activity.stopped = true;
                activity.killed = false;
                activity.proxyStarted = false;
                MP4PlayerActivity.resetBufferingCount(activity);

                activity.bufferingLayout.setVisibility(View.GONE);
                // ButtonClickListener handles the refresh layout to retry loading.
                activity.refreshLayout.setVisibility(View.VISIBLE);

                // Stop the current stream
                activity.stopProxy();

                // With timeoutFlag 0 only the logo layer is hidden. Otherwise the error text and
                // the image replace the progress views.
                if(activity.timeoutFlag == 0){
                	activity.logoLayer.setVisibility(View.GONE);
                } else {
                	activity.errorText.setText(R.string.mp4player_video_error);
                	activity.loadingProgress.setVisibility(View.GONE);
                	activity.bufferingText2.setVisibility(View.GONE);
                	activity.loadingImage.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }
    }

    /** Reference to the MP4 player */
    final MP4PlayerActivity activity;
}
