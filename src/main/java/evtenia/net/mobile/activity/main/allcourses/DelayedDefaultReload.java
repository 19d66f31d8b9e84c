/*
 * Runnable that refresh posts with a 280 ms delay to reload the default list, always sending "0"
 * as the page flags.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class DelayedDefaultReload  implements Runnable {

    DelayedDefaultReload(CourseListFragment2 courselistfragment)
    {
        fragment = courselistfragment;
    }

    @Override
    public final void run()
    {
        String.valueOf(fragment.pageNo);
        fragment.loadCourses(ApiConfig.clientType, "0");
    }

    final CourseListFragment2 fragment;
}
