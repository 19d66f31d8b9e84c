/*
 * Shrinks the comment input area once the keyboard hides. KeyboardStateListener posts it 300 ms
 * after the background turns white, and it sets the content box to 40 dp and hides the button and
 * star rows.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.View;

final class CollapseRunnable implements Runnable {
    final KeyboardStateListener listener;

    CollapseRunnable(KeyboardStateListener keyboardstatelistener) {
        listener = keyboardstatelistener;
    }

    public final void run() {
        android.view.ViewGroup.LayoutParams layoutParams = listener.evaluateCourseActivity.contentLayout.getLayoutParams();
        // Converts dp to pixels with the stored density, e.g. a density of 2.0 gives 80 px.
        layoutParams.height = (int)(listener.evaluateCourseActivity.density * 40F);
        listener.evaluateCourseActivity.contentLayout.setLayoutParams(layoutParams);
        listener.evaluateCourseActivity.buttonLayout.setVisibility(View.GONE);
        listener.evaluateCourseActivity.levelLayout.setVisibility(View.GONE);
    }
}
