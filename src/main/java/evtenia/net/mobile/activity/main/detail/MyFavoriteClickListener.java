/*
 * Toggles the favorite state of the course in the clicked view's tag: shows a message, then
 * submits "1" or "0" via submitCourseStatusText.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class MyFavoriteClickListener implements View.OnClickListener {
    final MyDetailFlipperActivity owner;

    MyFavoriteClickListener(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.course = (CourseInfo) v.getTag();
        // Only the exact string "0" is treated as not favorited; null or any other value leads to
        // cancelling.
        if ("0".equals(owner.course.getIsFavorites()))
        {
            owner.showMessage(R.string.add_favorites);
            owner.submitCourseStatusText("1");
        } else
        {
            owner.showMessage(R.string.cancel_favorites);
            owner.submitCourseStatusText("0");
        }
    }
}
