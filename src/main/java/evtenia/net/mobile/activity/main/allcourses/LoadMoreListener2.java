/*
 * Called when the list asks for more rows; it does nothing while a request is running and
 * otherwise fetches the next page for the current mode.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class LoadMoreListener2  implements ActionCallback{
    final CourseListFragment2 fragment;

    LoadMoreListener2(CourseListFragment2 courselistfragment2)
    {
        fragment = courselistfragment2;
    }

    @Override
    public final void onTrigger()
    {
        if (fragment.loading)
            return;
        // Stops once every course is held, e.g. total 45 and 45 held; a total of 0 means no reply
        // yet, so loading goes on.
        if (fragment.totalCount <= fragment.courses.size() && fragment.totalCount > 0)
        {
            fragment.listView.updateFooterState();
        }else if (fragment.bySearch)
        {
            String.valueOf(fragment.pageNo);
        	fragment.loadCoursesForSearch(ApiConfig.clientType, fragment.searchKeyword);
            return;
        }else if (fragment.byCategory)
        {
            String.valueOf(fragment.pageNo);
            fragment.loadCourses(ApiConfig.clientType, fragment.categoryKey);
        }else
        {
            // Default mode sends categoryId as the page flags.
            String.valueOf(fragment.pageNo);
            fragment.loadCourses(ApiConfig.clientType,  String.valueOf(fragment.categoryId));
        }
    }
}
