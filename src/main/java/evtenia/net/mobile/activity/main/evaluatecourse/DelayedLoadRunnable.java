/*
 * Runs the delayed first-page load posted by onResume, calling loadEvaluates with the same
 * arguments every loader in this package passes.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import evtenia.net.mobile.ApiConfig;

final class DelayedLoadRunnable implements Runnable {
    final EvaluateCourseActivity activity;
    
    DelayedLoadRunnable(EvaluateCourseActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        String.valueOf(activity.page);
        activity.loadEvaluates(ApiConfig.clientType, "0");
    }
}
