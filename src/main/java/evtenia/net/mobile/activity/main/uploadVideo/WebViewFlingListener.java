/*
 * Gesture listener that shows or hides WebViewAcitvity's title bar on vertical flings. It animates
 * the change and leaves the final visibility to WebViewHideAnimationListener and
 * WebViewShowAnimationListener.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import evtenia.net.mobile.R;

final class WebViewFlingListener extends GestureDetector.SimpleOnGestureListener
{
    final WebViewAcitvity webViewActivity;

    WebViewFlingListener(WebViewAcitvity webviewacitvity)
    {
        super();

        webViewActivity = webviewacitvity;
    }

    public final boolean onFling(MotionEvent motionevent, MotionEvent motionevent1, float f, float f1)
    {
		try {
			// A fling that moves more than 250 px sideways is ignored, so horizontal swipes never
			// toggle the bar.
			if(Math.abs(motionevent.getX() -  motionevent1.getX()) > 250) {
				return false;
			}
			// Upward fling: start Y minus end Y must exceed 120 px and vertical speed must exceed
			// 200. For example, moving from y 600 to y 400 gives 200, which hides a visible bar.
			if(motionevent.getY() - motionevent1.getY() > 120 && Math.abs(f1) > 200) {
				if(webViewActivity.titleBar.getVisibility() == View.VISIBLE) {
					Animation out =  AnimationUtils.loadAnimation(webViewActivity, R.anim.popuwindow_hidden);
					webViewActivity.titleBar.clearAnimation();
					out.setFillEnabled(true);
					// With fill-after off, the bar returns to its resting place when the animation
					// ends, at the moment the end listener sets it GONE.
					out.setFillAfter(false);
					webViewActivity.titleBar.invalidate();
					webViewActivity.titleBar.setAnimation(out);
					out.setAnimationListener(new WebViewHideAnimationListener(this));
				}
			} else if(motionevent1.getY() - motionevent.getY() > 120 && Math.abs(f1) > 200) {
				if(View.GONE == webViewActivity.titleBar.getVisibility()) {
					Animation show =  AnimationUtils.loadAnimation(webViewActivity, R.anim.webviewtitle_show);
					webViewActivity.titleBar.clearAnimation();
					webViewActivity.titleBar.setAnimation(show);
					show.setAnimationListener(new WebViewShowAnimationListener(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Always returns false, so the fling is not consumed.
		return false;
    }
}
