/*
 * Runnable that shows the submitting message on the detail activity, then submits its answers
 * through the static submitAnswers method.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.R;

final class SubmitAnswerRunnable implements Runnable {
	final QuestionDetailActivity detailActivity;

	SubmitAnswerRunnable(QuestionDetailActivity detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public final void run() {
		// The message is shown first so it is visible while submitAnswers runs.
		detailActivity.showMessage(R.string.survey_submit_answer);
		QuestionDetailActivity.submitAnswers(detailActivity);
	}
}
