/*
 * Pull-to-refresh trigger: unless a load is running, it resets pageIndex to 1 so that
 * ClassListCallback clears old rows, then reloads the students.
 */
package evtenia.net.mobile.activity.main.myclass;

import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener implements ActionCallback {

    final MyClassDetailActivity activity;

    RefreshListener(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTrigger() {
        if(!activity.isLoading){
            activity.pageIndex = 1;
            MyClassDetailActivity.loadStudents(activity);
        }
    }
}
