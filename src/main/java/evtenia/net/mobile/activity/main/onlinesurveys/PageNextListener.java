/*
 * List footer callback that loads the next page of questionnaires, or only updates the footer once
 * all reported items are already in the list.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

/**
 * 翻页，其实就是加载下一页面有数据了。
 */
final class PageNextListener implements ActionCallback {
	final QuestionnaireActivity questionnaireActivity;

	PageNextListener(QuestionnaireActivity questionnaireActivity) {
		this.questionnaireActivity = questionnaireActivity;
	}

	@Override
	public final void onTrigger() {
		// Triggers while a load is running are ignored, so pages are not requested twice.
		if (!questionnaireActivity.loading) {
			// With totalCount 20 and 20 items the footer is updated; a totalCount of 0 always
			// loads again.
			if (questionnaireActivity.totalCount <= questionnaireActivity.items.size() && questionnaireActivity.totalCount > 0) {
				questionnaireActivity.listView.updateFooterState();
			} else {
				new StringBuilder().append(questionnaireActivity.pageIndex);
				QuestionnaireActivity.loadQuestionnaires(questionnaireActivity, ApiConfig.clientType);
			}
		}
	}
}
