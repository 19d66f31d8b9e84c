/*
 * Runnable that refresh posts with a 280 ms delay to reload the category list, passing the
 * fragment's stored categoryKey as the page flags.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class DelayedCategoryReload  implements Runnable{

    DelayedCategoryReload(CourseListFragment2 courselistfragment)
    {
        fragment = courselistfragment;
    }

    @Override
    public final void run()
    {
        String.valueOf(fragment.pageNo);
        fragment.loadCourses(ApiConfig.clientType,  fragment.categoryKey);
    }

    final CourseListFragment2 fragment;
}
