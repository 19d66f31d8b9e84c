/*
 * Counts timer ticks in the activity's shared timeoutCounter and, on the tick that brings it to
 * exactly 10, sends empty message 0 to the activity's handler.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import java.util.TimerTask;

final class ElapsedTimerTask extends TimerTask {
    final WebViewAcitvity activity;

    ElapsedTimerTask(WebViewAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.timeoutCounter += 1;
        if (activity.timeoutCounter == 10) {
            activity.handler.sendEmptyMessage(0);
        }
    }
}
