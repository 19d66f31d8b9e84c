/*
 * Runnable that starts a class-list load for the activity's current search keyword, passing
 * ApiConfig.clientType as the first argument; it can be posted to a Handler to load later.
 */
package evtenia.net.mobile.activity.main.myclass;

import evtenia.net.mobile.ApiConfig;

final class MyClassLoadTask
implements Runnable {
    final MyClassActivity activity;

    MyClassLoadTask(MyClassActivity myclassactivity) {
        super();
        activity = myclassactivity;
    }

    @Override
    public final void run() {
        MyClassActivity _tmp = activity;
        String.valueOf(activity.pageIndex);
        _tmp.loadClasses(ApiConfig.clientType, activity.searchKeyword);
    }
}
