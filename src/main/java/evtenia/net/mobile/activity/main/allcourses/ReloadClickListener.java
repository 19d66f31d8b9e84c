/*
 * Restarts the activity's course list from page 1 when tapped and no load is running, clearing
 * both the list and its adapter first.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseListActivity

final class ReloadClickListener  implements View.OnClickListener {
    final CourseListActivity activity;

    ReloadClickListener(CourseListActivity courselistactivity)
    {
        activity = courselistactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!activity.isLoading && !activity.isLoading)
        {
            activity.pageIndex = 1;
            activity.myCourseList.clear();
            activity.myCourseAdapter.clear();
            // Search mode reloads by keyword; otherwise sub-courses are requested with sortIdText
            // when fromSearch is set, or with lastLoadTime as text.
            if (activity.searching)
            {
                String.valueOf(activity.pageIndex);
                activity.requestCourseList(ApiConfig.clientType,  activity.keyword);
                return;
            }
            if (activity.fromSearch)
            {
                String.valueOf(activity.pageIndex);
                activity.requestSubCourses(ApiConfig.clientType, activity.sortIdText);
            }else
            {
                String.valueOf(activity.pageIndex);
                activity.requestSubCourses(ApiConfig.clientType,  String.valueOf(activity.lastLoadTime));
            }
        }
    }
}
