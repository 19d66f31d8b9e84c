/*
 * Handles a click on the list footer by restarting from the first page. It clears the adapter,
 * items, total and page counter, then loads, and does nothing while a load is in progress.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class RefreshClickListener implements android.view.View.OnClickListener {

    final EvaluateCourseActivity evaluateCourseActivity;

    RefreshClickListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    public final void onClick(View view) {
        if(!evaluateCourseActivity.loading) {
            evaluateCourseActivity.adapter.clear();
            evaluateCourseActivity.totalCount = 0;
            evaluateCourseActivity.page = 1;
            evaluateCourseActivity.items.clear();
            String.valueOf(evaluateCourseActivity.page);
            evaluateCourseActivity.loadEvaluates(ApiConfig.clientType, "0");
        }
    }
}
