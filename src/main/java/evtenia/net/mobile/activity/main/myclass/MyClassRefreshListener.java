/*
 * Pull-to-refresh action for the class list. When no load is running it resets the list through
 * resetList and then loads again for the current search keyword; during a load the gesture is
 * ignored.
 */
package evtenia.net.mobile.activity.main.myclass;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class MyClassRefreshListener
implements ActionCallback {
    final MyClassActivity activity;

    MyClassRefreshListener(MyClassActivity myclassactivity) {
        super();
        activity = myclassactivity;
    }

    @Override
    public final void onTrigger() {
        if (!activity.loading) {
            MyClassActivity.resetList(activity);
            MyClassActivity _tmp = activity;
            String.valueOf(activity.pageIndex);
            _tmp.loadClasses(ApiConfig.clientType, activity.searchKeyword);
        }
    }
}
