/*
 * Toggles the favorite flag of the course stored in the clicked view's tag, showing a message and
 * reloading details with the new value.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class DetailFavoriteClickListener implements View.OnClickListener {
    final DetailFlipperActivity owner;

    DetailFavoriteClickListener(DetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.currentcourse = (CourseInfo) v.getTag();
        // Only the exact string "0" counts as not favorited; any other value, null included, takes
        // the cancel branch and sends "0".
        if ("0".equals(owner.currentcourse.getIsFavorites()))
        {
            owner.showMessage(R.string.add_favorites);
            owner.loadCourseDetails("1");
        } else
        {
            owner.showMessage(R.string.cancel_favorites);
            owner.loadCourseDetails("0");
        }
    }
}
