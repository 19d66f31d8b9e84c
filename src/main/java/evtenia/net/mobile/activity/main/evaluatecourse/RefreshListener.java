/*
 * Handles pull-to-refresh. When no load is running it resets page to 1, so loadEvaluates asks for
 * sequence 1 and onFinish clears the adapter before adding the results.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener implements ActionCallback {

    final EvaluateCourseActivity evaluateCourseActivity;

    RefreshListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    @Override
    public final void onTrigger() {
        if ( !evaluateCourseActivity.loading) {
            evaluateCourseActivity.page = 1;
            evaluateCourseActivity.loadEvaluates(ApiConfig.clientType, "0");
        }
    }
}
