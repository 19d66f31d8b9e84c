/*
 * Retry button handler: unless a load is running, resets the page index and reloads the
 * questionnaire list from its first page for the configured client type.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class RetryClickListener implements View.OnClickListener {
	final QuestionnaireActivity questionnaireActivity;

	RetryClickListener(QuestionnaireActivity questionnaireActivity) {
		this.questionnaireActivity = questionnaireActivity;
	}

	@Override
	public final void onClick(View v) {
		if (!questionnaireActivity.loading) {
			// Resetting before the load makes the retry fetch the first page, not continue from
			// the page that failed.
			QuestionnaireActivity.resetPageIndex(questionnaireActivity);
			new StringBuilder().append(questionnaireActivity.pageIndex);
			QuestionnaireActivity.loadQuestionnaires(questionnaireActivity, ApiConfig.clientType);
		}
	}
}
