/*
 * Forwards every touch on the WebView to the activity's gestureDetector and returns its result, so
 * a true result consumes the event before the WebView handles it.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.MotionEvent;
import android.view.View;

final class WebViewTouchListener implements View.OnTouchListener {
    final WebViewAcitvity activity;

    WebViewTouchListener(WebViewAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return activity.gestureDetector.onTouchEvent(event);
    }
}
