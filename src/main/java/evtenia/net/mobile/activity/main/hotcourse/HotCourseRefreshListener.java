/*
 * Refresh callback. Offline, it clears the adapter and reloads local courses through showCourses;
 * online and idle, it requests more courses only while more remain. For example, a total of 25
 * with 20 loaded requests more, and 20 with 20 loaded only updates the footer. A total of 0 or
 * less is treated as unknown and always requests.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.view.ActionCallback;

final class HotCourseRefreshListener implements ActionCallback
{
    final HotCourseActivity activity;

    HotCourseRefreshListener(final HotCourseActivity activity) {
        this.activity = activity;
    }

    public final void onTrigger() {

        if(MlsApplication.isOffline){
            this.activity.adapter.clear();
            this.activity.adapter.notifyDataSetChanged();
            activity.showCourses();
        }else{
            if(!this.activity.loading) {
                if(this.activity.totalCount > this.activity.courses.size() || this.activity.totalCount <= 0) {
                    HotCourseActivity activity = this.activity;
                    String.valueOf(this.activity.pageNumber);
                    activity.requestCourses(ApiConfig.clientType, this.activity.keyword);
                } else {
                    HotCourseActivity.courseListView.updateFooterState();
                }
            }
        }
    }
}
