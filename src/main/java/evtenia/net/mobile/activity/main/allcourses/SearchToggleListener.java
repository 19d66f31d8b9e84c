/*
 * A first tap shows the search field and back button in place of the title; a tap while the field
 * is visible searches the centre fragment for the typed text.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            SlidingActivity

final class SearchToggleListener  implements View.OnClickListener{
    final SlidingActivity activity;

    SearchToggleListener(SlidingActivity slidingactivity1)
    {
        activity = slidingactivity1;
    }

    @Override
    public final void onClick(View view)
    {
        if (activity.searchEdit.getVisibility() == View.VISIBLE)
        {
            activity.centerFragment.searchCourses(activity.searchEdit.getText().toString());
        } else
        {
            activity.backButton.setVisibility(View.VISIBLE);
            activity.searchEdit.setVisibility(View.VISIBLE);
            activity.titleView.setVisibility(View.GONE);
        }
    }
}
