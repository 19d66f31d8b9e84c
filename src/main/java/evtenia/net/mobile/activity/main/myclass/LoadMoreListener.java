/*
 * Load-more trigger for the student list. It does nothing while loading; if the server total in
 * pageOffset is positive and no larger than the rows held, it only refreshes the footer, otherwise
 * it requests the next page.
 */
package evtenia.net.mobile.activity.main.myclass;

import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener implements ActionCallback {

    final MyClassDetailActivity activity;

    LoadMoreListener(final MyClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTrigger() {
        if(!activity.isLoading){
            if(activity.pageOffset<=activity.students.size()&&activity.pageOffset>0){
                activity.studentRefreshListView.updateFooterState();
            }else{
                MyClassDetailActivity.loadStudents(activity);
            }
        }
    }
}
