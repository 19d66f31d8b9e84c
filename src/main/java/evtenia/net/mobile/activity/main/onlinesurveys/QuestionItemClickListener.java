/*
 * Opens QuestionCommonActivity for a tapped questionnaire, passing five fields of the matching
 * item as intent extras under the keys that activity reads.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * 处理每一个满意度调查列表数据的交互行为。
 */
final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
	final QuestionnaireActivity questionnaireActivity;

	QuestionItemClickListener(QuestionnaireActivity questionnaireActivity) {
		this.questionnaireActivity = questionnaireActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		Intent intent = new Intent(questionnaireActivity, QuestionCommonActivity.class);
		// Positions are one ahead of items: position 1 maps to items.get(0).
		intent.putExtra("id", questionnaireActivity.items.get((int) (position - 1)).getId());
		intent.putExtra("targetId", questionnaireActivity.items.get((int) (position - 1)).getRemark());
		intent.putExtra("name", questionnaireActivity.items.get((int) (position - 1)).getUserName());
		// The extras take getId, getRemark, getUserName, getDuration and getScore under id,
		// targetId, name, join and type.
		intent.putExtra("join", questionnaireActivity.items.get((int) (position - 1)).getDuration());
		intent.putExtra("type", questionnaireActivity.items.get((int) (position - 1)).getScore());
		questionnaireActivity.startActivity(intent);
	}
}
