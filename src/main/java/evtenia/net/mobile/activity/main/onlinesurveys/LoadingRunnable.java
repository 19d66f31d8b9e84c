/*
 * Runnable that shows the loading message on the question activity, then starts loading questions
 * through its static loadQuestions method.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.R;

final class LoadingRunnable implements Runnable {
	final QuestionCommonActivity questionActivity;

	LoadingRunnable(QuestionCommonActivity questionActivity) {
		this.questionActivity = questionActivity;
	}

	@Override
	public final void run() {
		// The message is shown before the load starts, so the user sees the wait notice during it.
		questionActivity.showMessage(R.string.course_loading_wait);
		QuestionCommonActivity.loadQuestions(questionActivity);
	}
}
