/*
 * Completes the hide animation started by WebViewFlingListener. The title bar becomes GONE only
 * when the animation ends, so it stays visible while the animation plays.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.view.View;
import android.view.animation.Animation;

final class WebViewHideAnimationListener implements Animation.AnimationListener
{
	final WebViewFlingListener outer;

    WebViewHideAnimationListener(WebViewFlingListener webviewflinglistener)
    {
        super();
        this.outer = webviewflinglistener;
    }

	public final void onAnimationEnd(Animation animation)
	{
		outer.webViewActivity.titleBar.setVisibility(View.GONE);
	}

	public final void onAnimationRepeat(Animation animation)
	{
	}

	public final void onAnimationStart(Animation animation)
	{
	}
}
