/*
 * Footer retry handler for CourseListFragment2: when no request is running, it closes the left
 * menu, empties the list and requests page 1 again for the current mode.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseListFragment2, SlidingActivity

final class RetryClickListener  implements View.OnClickListener{
    final CourseListFragment2 fragment;

    RetryClickListener(CourseListFragment2 courselistfragment2)
    {
        fragment = courselistfragment2;
    }

    @Override
    public final void onClick(View view)
    {
        if (!fragment.loading)
            ((SlidingActivity)fragment.getActivity()).closeLeftMenu();
        if (!fragment.loading)
        {
            fragment.pageNo = 1;
            // Both the list and its adapter are emptied so the retry starts from a blank list.
            fragment.courses.clear();
            fragment.courseAdapter.clear();
            // Mode order is search, then category, then default, where default sends categoryId as
            // the page flags.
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
}
