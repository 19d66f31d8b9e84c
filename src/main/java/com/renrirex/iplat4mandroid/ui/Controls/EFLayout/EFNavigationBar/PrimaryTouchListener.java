/*
 * Touch listener for the bar's primary row that gives its three labels a pressed look while a
 * finger is down. ACTION_DOWN sets the pressed drawables and ACTION_UP or ACTION_CANCEL restores
 * the normal ones. Returning false leaves the event unconsumed, so it still passes to the view's
 * own onTouchEvent.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFLayout.EFNavigationBar;

import android.view.MotionEvent;
import android.view.View;

import evtenia.net.mobile.R;

final class PrimaryTouchListener implements View.OnTouchListener
{
    final EFNavigationBar navBar;
    
    PrimaryTouchListener(EFNavigationBar bar)
    {
        navBar = bar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // A cancel is handled like an up. Move events change nothing.
        if(motionevent.getAction() == MotionEvent.ACTION_DOWN)
        {
            navBar.loginWaitLabel.setBackgroundResource(R.drawable.iplat_nav_primary_first_pressed);
            // The second and third labels use drawables shared with the secondary row; only the
            // first label has a row-specific one.
            navBar.overtimeLoginLabel.setBackgroundResource(R.drawable.iplat_nav_second_pressed);
            navBar.loginNoRootLabel.setBackgroundResource(R.drawable.iplat_nav_third_pressed);
        }
        if(motionevent.getAction() == MotionEvent.ACTION_UP || motionevent.getAction() == MotionEvent.ACTION_CANCEL)
        {
            navBar.loginWaitLabel.setBackgroundResource(R.drawable.iplat_nav_primary_first_normal);
            navBar.overtimeLoginLabel.setBackgroundResource(R.drawable.iplat_nav_second_normal);
            navBar.loginNoRootLabel.setBackgroundResource(R.drawable.iplat_nav_third_normal);
        }
        return false;
    }
}
