/*
 * Completes the show animation from WebViewFlingListener. When the animation ends, it starts the
 * activity's load timer if timerStarted is false, or else resets timeoutCounter to 0, then makes
 * the title bar visible. The start and repeat callbacks do nothing.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;
import android.view.animation.Animation;

final class WebViewShowAnimationListener implements Animation.AnimationListener
{
	final WebViewFlingListener outer;

    WebViewShowAnimationListener(WebViewFlingListener webviewflinglistener)
    {
        super();
        this.outer = webviewflinglistener;
    }

	public final void onAnimationEnd(Animation animation)
	{
		 if(!outer.webViewActivity.timerStarted)
		 {
			 WebViewAcitvity.startLoadTimer(outer.webViewActivity);
		 }else
		 {
			 outer.webViewActivity.timeoutCounter = 0;
		 }
		outer.webViewActivity.titleBar.setVisibility(View.VISIBLE);
	}

	public final void onAnimationRepeat(Animation animation)
	{
	}

	public final void onAnimationStart(Animation animation)
	{
	}
}
