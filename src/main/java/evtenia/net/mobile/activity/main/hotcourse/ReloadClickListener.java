/*
 * Footer click handler that, when no request is in flight, resets the page number to 1 and
 * requests again with the current keyword, replacing the list on success.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class ReloadClickListener implements View.OnClickListener
{
    final HotCourseActivity activity;

    ReloadClickListener(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(final View view)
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
