/*
 * Toggles course selection for the course in the clicked view's tag: shows a message and calls
 * submitCourseStatus with 1 to select or 0 to cancel.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class SubmitCourseClickListener2 implements View.OnClickListener {
    final MyDetailFlipperActivity owner;

    SubmitCourseClickListener2(MyDetailFlipperActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        owner.course = (CourseInfo) v.getTag();
        // Only the exact string "0" means not selected; null or any other value submits 0.
        if ("0".equals(owner.course.getSelected()))
        {
            owner.showMessage(R.string.submit_selected_course);
            owner.submitCourseStatus(1);
        } else
        {
            owner.showMessage(R.string.submit_cancel_selected);
            owner.submitCourseStatus(0);
        }
    }
}
