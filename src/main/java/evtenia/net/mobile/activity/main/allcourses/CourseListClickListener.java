/*
 * Returns the course list activity to its main view on click, but only while it is neither loading
 * nor in search mode; otherwise the click does nothing.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseListActivity

final class CourseListClickListener   implements android.view.View.OnClickListener{
    final CourseListActivity activity;

    CourseListClickListener(CourseListActivity courselistactivity)
    {
        activity = courselistactivity;
    }

    @Override
    public final void onClick(View view)
    {
        if (!activity.isLoading && ! activity.searchEnabled)
        {
            activity.showMainView();
        }
    }
}
