/*
 * Load-more trigger for the class list. While a load is running it does nothing; otherwise it
 * fetches another page when more classes remain or the total is not yet known, and only updates
 * the footer when all have arrived.
 */
package evtenia.net.mobile.activity.main.myclass;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class MyClassLoadMoreListener
implements ActionCallback {
    final MyClassActivity activity;

    MyClassLoadMoreListener(MyClassActivity myclassactivity) {
        super();
        activity = myclassactivity;
    }

    @Override
    public final void onTrigger() {
        if (!activity.loading) {
            // A totalCount of 0 or less counts as unknown, so loading goes on. With a total of 25
            // and 20 loaded it loads more; with 25 loaded it only updates the footer.
            if (activity.totalCount > activity.classList.size() || activity.totalCount <= 0) {
                MyClassActivity _tmp = activity;
                String.valueOf(activity.pageIndex);
                _tmp.loadClasses(ApiConfig.clientType, activity.searchKeyword);
                return;
            }
            activity.listView.updateFooterState();
        }
    }
}
