/*
 * Turns a SelectListener choice into a change of the activity's evaluate area after a 300 ms
 * delay: -3 posts ShowWriteReviewModeTask, -2 posts ShowEvaluateModeTask, and any other value does
 * nothing.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.os.Handler;

import evtenia.net.mobile.view.SelectListener;

final class EvaluateDialogCallback implements SelectListener {
    final MyCourseDetailActivity activity;

    EvaluateDialogCallback(MyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(int which) {
        switch (which) {
            case -3:
                (new Handler()).postDelayed(new ShowWriteReviewModeTask(this), 300);
                break;
            case -2:
                (new Handler()).postDelayed(new ShowEvaluateModeTask(this), 300);
                break;
        }

    }
}
