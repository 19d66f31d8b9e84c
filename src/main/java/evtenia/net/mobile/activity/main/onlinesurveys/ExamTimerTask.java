/*
 * Timer task that counts ticks on the exam activity and dismisses its dialogs once the count
 * reaches ten.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import java.util.TimerTask;

/**
 * 系统执行计时的具体实现类。
 * <p>类名 : ExamTimerTask</p>
 */
final class ExamTimerTask extends TimerTask {
	final PrepareExamActivity examActivity;

	ExamTimerTask(PrepareExamActivity examActivity) {
		this.examActivity = examActivity;
	}

	@Override
	public final void run() {
		examActivity.elapsedSeconds++;
		// Equality fires once per count run; ExamWebViewClient resets the count to 0 on each
		// navigation.
		if (10 == examActivity.elapsedSeconds) {
			examActivity.dismissDialogs();
		}
	}
}
