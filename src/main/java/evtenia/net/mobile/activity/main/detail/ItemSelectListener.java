/*
 * Toggles whether the course carried in the clicked view's tag is selected. That course becomes
 * the activity's current course and a message is shown. loadCourseLessons is then called with 1
 * when the course is unselected ("0") and with 0 otherwise.
 */
package evtenia.net.mobile.activity.main.detail;

import android.view.View;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

/**
 * 选课/退选按钮点击监听。
 *
 */
final class ItemSelectListener implements View.OnClickListener {

    /**
     * Parent activity.
     */
    final DetailFlipperActivity activity;

    /**
     * Construct with activity instance.
     *
     * @param activity Initializer.
     */
    ItemSelectListener(DetailFlipperActivity activity) {
        this.activity = activity;
    }

    /**
     * Click event handler.
     *
     * @param view Event trigger.
     */
    @Override
    public final void onClick(View view) {
        activity.currentcourse = (CourseInfo) view.getTag();

        // Any value other than "0", including null, counts as already selected and takes the 0
        // branch.
        if ("0".equals(activity.currentcourse.getSelected())) {
            activity.showMessage(R.string.submit_selected_course);
            activity.loadCourseLessons(1);
        } else {
            activity.showMessage(R.string.submit_selected_course);
            activity.loadCourseLessons(0);
        }
    }


}
