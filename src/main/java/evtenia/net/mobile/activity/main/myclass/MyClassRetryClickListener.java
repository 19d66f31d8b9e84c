/*
 * Footer retry click for the class list. Like the refresh action, it is ignored while loading and
 * otherwise resets the list through resetList before loading it again for the current search
 * keyword.
 */
package evtenia.net.mobile.activity.main.myclass;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class MyClassRetryClickListener
implements android.view.View.OnClickListener {
    final MyClassActivity activity;

    MyClassRetryClickListener(MyClassActivity myclassactivity) {
        super();
        activity = myclassactivity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.loading) {
            MyClassActivity myclassactivity = activity;
            MyClassActivity.resetList(myclassactivity);
            MyClassActivity _tmp = activity;
            String.valueOf(activity.pageIndex);
            _tmp.loadClasses(ApiConfig.clientType, activity.searchKeyword);
        }
    }
}
