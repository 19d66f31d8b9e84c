/*
 * Opens the sliding activity's left menu when the list's title bar is tapped; the fragment
 * installs it in onActivityCreated.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            CourseListFragment2, SlidingActivity

final class TitleClickListener  implements View.OnClickListener{
    final CourseListFragment2 fragment;

    TitleClickListener(CourseListFragment2 courselistfragment2)
    {
        fragment = courselistfragment2;
    }

    @Override
    public final void onClick(View view)
    {
        ((SlidingActivity)fragment.getActivity()).openLeftMenu();
    }
}
