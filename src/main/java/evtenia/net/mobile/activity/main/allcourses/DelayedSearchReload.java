/*
 * Runnable that refresh posts with a 280 ms delay to run the search again with the fragment's
 * stored searchKeyword.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;

final class DelayedSearchReload  implements Runnable{

    DelayedSearchReload(CourseListFragment2 courselistfragment)
    {
        fragment = courselistfragment;
    }

    @Override
    public final void run()
    {
        String.valueOf(fragment.pageNo);
        fragment.loadCoursesForSearch(ApiConfig.clientType,  fragment.searchKeyword);
    }

    final CourseListFragment2 fragment;
}
