/*
 * Leaves search input: empties the search field, hides it and the back button, and shows the title
 * again. The fragment's search mode is not changed here.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;

// Referenced classes of package evtenia.net.mobile.activity.main.allcourses:
//            SlidingActivity

final class SearchClearListener  implements View.OnClickListener{
    final SlidingActivity activity;

    SearchClearListener(SlidingActivity slidingactivity1)
    {
        activity = slidingactivity1;
    }

    @Override
    public final void onClick(View view)
    {
        activity.searchEdit.setText("");
        activity.backButton.setVisibility(View.GONE);
        activity.searchEdit.setVisibility(View.GONE);
        activity.titleView.setVisibility(View.VISIBLE);
    }
}
