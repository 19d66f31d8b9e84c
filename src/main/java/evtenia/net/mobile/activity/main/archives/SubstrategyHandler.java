/*
 * Renders a SurveyInfo delivered by SubstrategyActivity as message 1. Each of the four scores is
 * shown with a 分 suffix, or 无 when it is null or empty. Each strategy condition is inflated into a
 * row of name and percentage and appended to the activity's condition container. Other message
 * codes do nothing beyond the base handler call.
 */
package evtenia.net.mobile.activity.main.archives;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import evtenia.net.mobile.R;
import evtenia.net.mobile.model.survey.SurveyInfo;
import evtenia.net.course.proto.StrategyCondition;

/**
 * 将数据加载到界面上
 * 
 */
final class SubstrategyHandler extends Handler {

	final SubstrategyActivity activity;

	SubstrategyHandler(SubstrategyActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The key "ss" must match the one SubstrategyActivity stores the SurveyInfo under.
			SurveyInfo surveyInfo = (SurveyInfo) msg.getData()
					.getSerializable("ss");
			if (surveyInfo.getStrategyScore() != null && surveyInfo.getStrategyScore().length() > 0) {
				// 显示在界面上的评分
				activity.strategySortView.setText(new StringBuilder().append(
						surveyInfo.getStrategyScore()).append("分").toString());
			} else {
				activity.strategySortView.setText("无");
			}
			if (surveyInfo.getStandardScore() != null && surveyInfo.getStandardScore().length() > 0) {
				// 显示在界面上的评分
				activity.standardSortView.setText(new StringBuilder().append(
						surveyInfo.getStandardScore()).append("分").toString());
			} else {
				activity.standardSortView.setText("无");
			}
			if (surveyInfo.getCurrentScore() != null && surveyInfo.getCurrentScore().length() > 0) {
				// 显示在界面上的评分
				activity.currentScoresView.setText(new StringBuilder().append(
						surveyInfo.getCurrentScore()).append("分").toString());
			} else {
				activity.currentScoresView.setText("无");
			}
			if (surveyInfo.getExamScore() != null && surveyInfo.getExamScore().length() > 0) {
				// 显示在界面上的评分
				activity.examScoreView.setText(new StringBuilder().append(
						surveyInfo.getExamScore()).append("分").toString());
			} else {
				activity.examScoreView.setText("无");
			}
			List surveyInfoList = surveyInfo.getItems();
			if (surveyInfoList != null && surveyInfoList.size() > 0) {
				Iterator iterator = surveyInfoList.iterator();
				while (iterator.hasNext()) {
					StrategyCondition condition = (StrategyCondition) iterator.next();
					// Rows are only appended, never removed, so each further message 1 adds
					// another set of rows beneath the earlier ones.
					View view = activity.inflater.inflate(
							R.layout.activity_substrategy_listview_item, null);
					TextView conditionName = (TextView) view
							.findViewById(R.id.condition_name);
					TextView percentView = (TextView) view
							.findViewById(R.id.percent_exam);
					conditionName.setText(new StringBuilder().append(
							condition.getName()).append(":").toString());
					String hiPercent = condition.getPercent();
					// A percent gets a % suffix only when it is non-empty and has none yet: "75"
					// shows as 75%, "75%" stays as is, and null or empty is passed through
					// unchanged.
					if(hiPercent != null && !"".equals(hiPercent) && hiPercent.indexOf("%")==-1){
						percentView.setText(new StringBuilder().append(
								hiPercent).append("%").toString());
					}else {
						percentView.setText(hiPercent);
					}
					activity.conditionContainer.addView(view);
				}
			}
			break;
		default:
			break;
		}
		super.handleMessage(msg);
	}
}
