/*
 * Loads the next page when the list asks for more, unless a load is already running.
 */
package evtenia.net.mobile.activity.main.evaluatecourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener implements ActionCallback {

    final EvaluateCourseActivity evaluateCourseActivity;

    LoadMoreListener(EvaluateCourseActivity evaluateCourseactivity) {
        evaluateCourseActivity = evaluateCourseactivity;
    }

    @Override
    public final void onTrigger() {
        
        if(!evaluateCourseActivity.loading) {
            // If the total is positive and the loaded items already reach it, nothing is left, so
            // only the footer updates. A total of 0 still triggers a load.
            if(evaluateCourseActivity.totalCount <= evaluateCourseActivity.items.size() && evaluateCourseActivity.totalCount > 0){
                evaluateCourseActivity.listView.updateFooterState();
                return;
            }
            String.valueOf(evaluateCourseActivity.page);
            evaluateCourseActivity.loadEvaluates(ApiConfig.clientType, "0");
        }
    }
}
