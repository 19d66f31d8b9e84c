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
        owner.cobjectArrow = (CourseInfo) v.getTag();
        if ("0".equals(owner.cobjectArrow.getSubmitFlag()))
        {
            owner.showMessage(R.string.submit_selected_course);
            owner.loadCourseLessons(1);
        } else
        {
            owner.showMessage(R.string.submit_cancel_selected);
            owner.loadCourseLessons(0);
        }
    }
}
