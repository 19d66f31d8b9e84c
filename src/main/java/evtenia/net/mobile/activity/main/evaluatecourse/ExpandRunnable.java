/*
 * Grows the comment input area when the keyboard shows. KeyboardStateListener posts it 300 ms
 * after the grey background is set, and it sets the content box height to 120 dp and shows the
 * star and button rows.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.widget.LinearLayout;

final class ExpandRunnable implements Runnable {
    final KeyboardStateListener listener;

    ExpandRunnable(KeyboardStateListener keyboardstatelistener) {
        listener = keyboardstatelistener;
    }

    public final void run() {
        android.view.ViewGroup.LayoutParams layoutParams = listener.evaluateCourseActivity.contentLayout.getLayoutParams();
        // With a density of 2.0 the box becomes 240 px tall.
        layoutParams.height = (int)(listener.evaluateCourseActivity.density * 120F);
        listener.evaluateCourseActivity.contentLayout.setLayoutParams(layoutParams);
        listener.evaluateCourseActivity.levelLayout.setVisibility(LinearLayout.VISIBLE);
        listener.evaluateCourseActivity.buttonLayout.setVisibility(LinearLayout.VISIBLE);
    }
}
