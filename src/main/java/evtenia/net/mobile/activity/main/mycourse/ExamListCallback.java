/*
 * Turns a server exam summary into CourseInfo items for the activity's exam list. On flag 1 it
 * rebuilds activity.otherItems from the reply. It then either installs a fresh TestListAdapter on
 * examineListView or shows the no-exam message. Other flags, parse failures and network errors end
 * in a short toast, and a cancel does nothing.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;
import android.widget.Toast;

import java.util.List;

import evtenia.net.course.proto.ExamInfo2;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.course.proto.ResultSummary;
import evtenia.net.mobile.R;
import evtenia.net.mobile.activity.main.onlinesurveys.TestListAdapter;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamListCallback implements ResponseListener {
	final MyCourseDetailActivity activity;

	ExamListCallback(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel() {
	}

	@Override
	public final void onError() {
		Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT)
		.show();
	}

	@Override
	public final void onFinish(byte[] result) {
		try {
			// A null result returns quietly, with no toast and no change to the list.
			if (result == null)
				return;
			ResultSummary summary = ResultSummary.parseFrom(result);
			ResultHeader head = summary.getHeader();
			if (head.getFlag() == 1) {
				summary.getTotal();
				List<ExamInfo2> examList = summary.getExamList();
				// Clearing first makes each reply replace the list rather than append to it, so
				// repeated loads don't duplicate exams.
				activity.otherItems.clear();
				for (ExamInfo2 examInfo : examList) {
					CourseInfo model = new CourseInfo();
					model.setId(examInfo.getId());
					model.setTitle(examInfo.getTitle());
					model.setImageUrl(examInfo.getImageUrl());
					model.setStartDate(examInfo.getStartDate());
					model.setEndDate(examInfo.getEndDate());
					model.setTeacher(examInfo.getTeacher());
					model.setCategory(examInfo.getCategory());
					model.setStatus(examInfo.getStatus());
					model.setLocation(examInfo.getLocation());
					model.setRemark(examInfo.getRemark());
					// The numeric type is stored as text, so type 2 becomes "2".
					model.setType(new StringBuilder(String.valueOf(examInfo.getType())).toString());
					model.setScore(examInfo.getScore());
					model.setSummary(examInfo.getSummary());
					model.setCreator(examInfo.getCreator());
					activity.otherItems.add(model);
				}

				if (activity.otherItems != null
						&& activity.otherItems.size() != 0) {
					activity.noInfoTextView.setVisibility(View.GONE);
					// A new adapter is built on every successful reply rather than notifying the
					// old one.
					activity.examineAdapter = new TestListAdapter(activity,
							activity.otherItems);
					activity.examineListView.setAdapter(activity.examineAdapter);
				} else {
					activity.noInfoTextView.setVisibility(View.VISIBLE);
					activity.noInfoTextView.setText(R.string.no_exam);
				}
			} else {
				// Flags 0 and 3 and the fallback all show network-error text that differs only in
				// trailing punctuation. Flag 10 shows a timeout message.
				if (head.getFlag() == 0) {
					Toast.makeText(activity, "网络连接错误",
							Toast.LENGTH_SHORT).show();
				} else if (head.getFlag() == 10) {
					Toast.makeText(activity, "网络连接超时",
							Toast.LENGTH_SHORT).show();
				} else if (head.getFlag() == 3) {
					Toast.makeText(activity, "网络连接错误.",
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "网络连接错误!",
							Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			// Any exception lands here, whether from parsing or from filling the list. If it is
			// thrown mid-loop, otherItems keeps the items added so far.
			e.printStackTrace();
			Toast.makeText(activity,"网络连接错误",Toast.LENGTH_SHORT).show();
		}
	}
}
