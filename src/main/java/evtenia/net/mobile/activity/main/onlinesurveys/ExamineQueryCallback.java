/*
 * Fills the exam information screen of an ExamineCommonActivity from a server reply. onFinish
 * parses the bytes with ExamInfo.parseFrom. When the header flag is 1, it writes the instructions,
 * times, attempt counts and scores into the activity's views, then stores the file path,
 * directory, name, sequence, question size and view setting in the activity's fields. Any other
 * flag, or any exception while parsing or formatting, shows a short failure toast. onCancel and
 * onError do nothing.
 */
package evtenia.net.mobile.activity.main.onlinesurveys;

import android.view.View;
import android.widget.Toast;

import evtenia.net.course.proto.ExamInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamineQueryCallback
  implements ResponseListener
{
  @Override
public final void onCancel() {}

  @Override
public final void onError() {}

  @Override
public final void onFinish(byte[] response) {
	  try {
			  // A null response is ignored without a toast, and the views keep their previous
			  // contents.
			  if(response != null) {
				  ExamInfo examInfo = ExamInfo.parseFrom(response);
				  if(examInfo.getHeader().getFlag() == 1) {
					  // Null or empty instructions hide the whole instruction block instead of
					  // showing an empty text.
					  if(examInfo.getInfo() != null && !examInfo.getInfo().equals("")) {
						  activity.instruView.setText(examInfo.getInfo());
						  activity.instruLayout.setVisibility(View.VISIBLE);
					  } else {
						  activity.instruLayout.setVisibility(View.GONE);
					  }
					  activity.startTimeView.setText(examInfo.getStime());
					  activity.endTimeView.setText(examInfo.getEndtime());
					  // An allowed count of "0" shows a fixed label for unlimited attempts; any
					  // other value is shown as received.
					  if ("0".equals(examInfo.getAllowCount())) {
					    activity.examTimesView.setText("不限次数");
					  }else{
					    activity.examTimesView.setText(examInfo.getAllowCount());
					  } 
					  activity.alreadyTimesView.setText(examInfo.getExamSeq());
					  // Scores arrive as strings. A non-numeric value makes parseFloat throw
					  // NumberFormatException, which the catch turns into the failure toast even
					  // though the earlier views were already set.
					  activity.examScoreView.setText(ExamineCommonActivity.formatScore(Float.parseFloat(examInfo.getTotalScore())));
					  activity.levelScoreView.setText(ExamineCommonActivity.formatScore(Float.parseFloat(examInfo.getPassScore())));
					  activity.path = examInfo.getFilePath();
					  activity.dir = examInfo.getFileDir();
					  activity.fname = examInfo.getFirstName();
					  activity.eseq = examInfo.getExamSeq();
					  activity.size = examInfo.getQSize();
					  activity.vexam = examInfo.getViewExam();
				  } else {
					  Toast.makeText(activity, "操作失败!", Toast.LENGTH_SHORT).show();
				  }
			  }
		  } catch (Exception ex) {
			  Toast.makeText(activity, "操作失败!", Toast.LENGTH_SHORT).show();
		  }
  }

  ExamineQueryCallback(ExamineCommonActivity examineActivity)
  {
	  activity = examineActivity;
  }
  final ExamineCommonActivity activity;
}
