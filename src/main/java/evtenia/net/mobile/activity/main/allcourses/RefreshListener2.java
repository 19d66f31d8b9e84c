/*
 * Pull-to-refresh handler: unless a request is running, it closes the left menu and reloads the
 * current mode from page 1.
 */
package evtenia.net.mobile.activity.main.allcourses;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class RefreshListener2  implements ActionCallback{
    final CourseListFragment2 fragment;

    RefreshListener2(CourseListFragment2 courselistfragment2)
    {
        fragment = courselistfragment2;
    }

    @Override
    public final void onTrigger()
    {
        if (fragment.loading)
            return;
        ((SlidingActivity)fragment.getActivity()).closeLeftMenu();
        // Courses are not cleared here; pageNo 1 makes the reply handler clear the list before
        // appending, so old rows stay shown until the reply arrives.
        fragment.pageNo = 1;
        if (fragment.bySearch)
        {
            String.valueOf(fragment.pageNo);
        	fragment.loadCoursesForSearch(ApiConfig.clientType, fragment.searchKeyword);
            return;
        }
        if (fragment.byCategory)
        {
            String.valueOf(fragment.pageNo);
            fragment.loadCourses(ApiConfig.clientType, fragment.categoryKey);
        }else
        {
            String.valueOf(fragment.pageNo);
           fragment.loadCourses(ApiConfig.clientType,  String.valueOf(fragment.categoryId));
        }
    }
}
