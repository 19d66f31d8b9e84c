/*
 * On click, it cancels its dialog and sends a course update with the current course id and 1. It
 * then either finishes the study session with the activity's stored results or, when built with
 * startExam, submits the elapsed study seconds.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.app.Dialog;
import android.view.View;

final class ExamStartClickListener implements View.OnClickListener {
	private final boolean startExam;
	private final Dialog dialog;
	final MyCourseDetailActivity activity;
	
	ExamStartClickListener(MyCourseDetailActivity activity, Dialog dialog,
			boolean startExam) {
		this.activity = activity;
		this.dialog = dialog;
		this.startExam = startExam;
	}

	@Override
	public final void onClick(View view) {
		dialog.cancel();
		activity.requestCourseUpdate(activity.course.getId(), 1);
		if (!startExam) {
			activity
					.onStudyFinished(activity.htmlResult, activity.insertUpdateResult,
							activity.successResult);
		} else {
			activity.submitDuration(MyCourseDetailActivity.elapsedSeconds);
		}
	}
}
