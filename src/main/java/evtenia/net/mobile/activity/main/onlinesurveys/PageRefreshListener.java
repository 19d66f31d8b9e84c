/*
 * Pull to refresh callback: unless a load is running, resets the page index and reloads
 * questionnaires from the first page for the configured client type.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

/**
 * 翻页，其实就是加载下一页面的时候，刷新当前的页面。
 */
final class PageRefreshListener implements ActionCallback {
	final QuestionnaireActivity questionnaireActivity;

	PageRefreshListener(QuestionnaireActivity questionnaireActivity) {
		this.questionnaireActivity = questionnaireActivity;
	}

	@Override
	public final void onTrigger() {
		if (!questionnaireActivity.loading) {
			// Resetting first makes loadQuestionnaires fetch the first page, not the next one.
			QuestionnaireActivity.resetPageIndex(questionnaireActivity);
			new StringBuilder().append(questionnaireActivity.pageIndex);
			QuestionnaireActivity.loadQuestionnaires(questionnaireActivity, ApiConfig.clientType);
		}
	}
}
