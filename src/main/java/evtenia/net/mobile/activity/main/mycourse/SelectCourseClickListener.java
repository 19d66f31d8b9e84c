/*
 * Toggles the current course's selection: after cancelling the dialog, it shows a message and asks
 * the activity to update the course with 1 when getSelected() is "0", and with 0 otherwise.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.Dialog;
import android.view.View;

import evtenia.net.mobile.R;

final class SelectCourseClickListener implements View.OnClickListener {
    private final Dialog dialog;
    final MyCourseDetailActivity activity;

    SelectCourseClickListener(MyCourseDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.cancel();
        // Any value other than "0", including null, counts as already selected and leads to the
        // cancel request.
        if("0".equals(this.activity.course.getSelected())) {
            this.activity.showMessage(R.string.submit_selected_course);
            this.activity.requestCourseUpdate(this.activity.course.getId(), 1);
        } else {
            this.activity.showMessage(R.string.submit_cancel_selected);
            this.activity.requestCourseUpdate(this.activity.course.getId(), 0);
        }

    }
}
