/*
 * Reacts to keyboard state changes reported by the activity's KeyboardListenRelativeLayout. The
 * input box's background colour changes at once, and the matching resize runnable follows after a
 * 300 ms delay.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.os.Handler;

import evtenia.net.mobile.R;
import evtenia.net.mobile.view.SelectListener;

final class KeyboardStateListener implements SelectListener {

    final EvaluateCourseActivity evaluateCourseActivity;

    KeyboardStateListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    @Override
    public final void onSelect(int oldState) {
        // Only -3 and -2 are handled; any other state leaves the layout unchanged.
        switch(oldState) {
        case -3:
            // expand the input area
            evaluateCourseActivity.contentLayout.setBackgroundColor(evaluateCourseActivity.getResources().getColor(R.color.mainbggrey));
            new Handler().postDelayed(new ExpandRunnable(this), 300);
            break;
        case -2:
            // collapse the input area
            evaluateCourseActivity.contentLayout.setBackgroundColor(evaluateCourseActivity.getResources().getColor(R.color.white));
            new Handler().postDelayed(new CollapseRunnable(this), 300);
            break;
        }
    }
}
