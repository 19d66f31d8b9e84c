/*
 * Handles a tap on a chapter row: it marks the detail screen for refresh, shows a loading message,
 * records the tapped CourseInfo on the activity and asks for that course's exam status.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.widget.AdapterView;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.course.CourseInfo;

final class ChapterItemClickListener implements
        AdapterView.OnItemClickListener {
    
    final MyCourseDetailActivity activity;
    
    ChapterItemClickListener(MyCourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        MyCourseDetailActivity.markNeedsRefresh(activity);
        activity.showMessage(R.string.pull_to_loading_tap_label);
        // selectedModel is set before the request because ExamEntryCallback later passes this same
        // field to requestExamEnter.
        activity.selectedModel = (CourseInfo)parent.getItemAtPosition(position);
        MyCourseDetailActivity.requestExamStatus(activity, activity.selectedModel.getId());
    }
}
