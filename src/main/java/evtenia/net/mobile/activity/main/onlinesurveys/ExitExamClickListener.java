/*
 * Exit button handler: on the exam page (exitPending true) it asks for confirmation via
 * confirmExit; on any other page it finishes at once.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

/**
 * 执行期望退出考试的交互行为。
 */
final class ExitExamClickListener implements View.OnClickListener {
	final PrepareExamActivity examActivity;

	ExitExamClickListener(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void onClick(View v) {
		if (examActivity.exitPending) {
			examActivity.confirmExit();
		} else {
			examActivity.finish();
		}
	}
}
