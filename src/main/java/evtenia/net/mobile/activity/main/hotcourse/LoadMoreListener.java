/*
 * Refresh callback that, when no request is in flight, resets the page number to 1 and requests
 * again with the current keyword, so the reply replaces the list as a first page.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener implements ActionCallback
{
    final HotCourseActivity activity;

    LoadMoreListener(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final void onTrigger()
    {
        if(!this.activity.loading)
        {
            HotCourseActivity.resetPageNumber(this.activity);
            HotCourseActivity target = this.activity;
            String.valueOf(this.activity.pageNumber);
            target.requestCourses(ApiConfig.clientType, this.activity.keyword);
        }
    }
}
