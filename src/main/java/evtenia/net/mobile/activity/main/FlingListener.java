package evtenia.net.mobile.activity.main;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import evtenia.net.mobile.R;

/**
 * Gesture listener for DataWebViewAcitvity that toggles titleLayout with vertical flings. An
 * upward fling hides a visible title through HideAnimationListener. A downward fling shows a GONE
 * title through ShowAnimationListener, which also starts or resets the auto-hide timer. It returns
 * false on every path, so the fling is never consumed.
 */
final class FlingListener
extends GestureDetector.SimpleOnGestureListener
{
	final DataWebViewAcitvity activity;

	FlingListener(DataWebViewAcitvity activity)
	{
		this.activity = activity;
	}

	@Override
	public final boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY)
	{
		// Any exception from the view or the animation loading is printed and swallowed.
		try
		{
			// only vertical flings toggle the title bar
			if (!(Math.abs(start.getX() - end.getX()) > 250.0F))
			{
				// Upward means the start Y exceeds the end Y by more than 120 px at a speed above
				// 200; for example, start 600, end 450 and velocity -300 hides the title.
				if ((start.getY() - end.getY() > 120.0F) && (Math.abs(velocityY) > 200.0F))
				{
					if (this.activity.titleLayout.getVisibility() == View.VISIBLE)
					{
						Animation hideAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.popuwindow_hidden);
						this.activity.titleLayout.clearAnimation();
						hideAnimation.setFillEnabled(true);
						// With fill-after off, the view does not keep the end frame;
						// HideAnimationListener hides it by setting GONE.
						hideAnimation.setFillAfter(false);
						this.activity.titleLayout.invalidate();
						this.activity.titleLayout.setAnimation(hideAnimation);
						hideAnimation.setAnimationListener(new HideAnimationListener(this));
					}
				}
				else if ((end.getY() - start.getY() > 120.0F) && (Math.abs(velocityY) > 200.0F) && (8 == this.activity.titleLayout.getVisibility()))
				{
					// This branch only runs when the title is GONE (8), the state
					// HideAnimationListener leaves it in.
					Animation showAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.webviewtitle_show);
					this.activity.titleLayout.clearAnimation();
					this.activity.titleLayout.setAnimation(showAnimation);
					showAnimation.setAnimationListener(new ShowAnimationListener(this));
				}
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
		return false;
	}
}
