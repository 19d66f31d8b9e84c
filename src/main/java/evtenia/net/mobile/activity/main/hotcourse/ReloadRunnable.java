/*
 * Delayed task posted by onResume that requests courses with the activity's page number and
 * keyword as they stand at run time; onResume has just reset them to the first page and an empty
 * keyword.
 */
package evtenia.net.mobile.activity.main.hotcourse;

import evtenia.net.mobile.ApiConfig;

final class ReloadRunnable implements Runnable
{
    final HotCourseActivity activity;

    ReloadRunnable(final HotCourseActivity activity)
    {
        this.activity = activity;
    }

    public final void run()
    {
        HotCourseActivity target = this.activity;
        String.valueOf(this.activity.pageNumber);
        target.requestCourses(ApiConfig.clientType,this.activity.keyword);
    }
}
