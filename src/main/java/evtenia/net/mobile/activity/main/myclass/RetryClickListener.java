/*
 * Retry button handler that, like RefreshListener, restarts the student list from page 1 unless a
 * load is already running.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final MyClassDetailActivity activity;

    RetryClickListener(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(!activity.isLoading){
            activity.pageIndex = 1;
            MyClassDetailActivity.loadStudents(activity);
        }
    }
}
