/*
 * Handles the reply to an exam-open request for one exam. Flag 1 launches ExamineCommonActivity
 * with the exam, the user id and a fixed stateFlag. Other flags and parse failures show a short
 * toast. Cancel, error and every non-null reply close the activity's dialogs, and a null result
 * does nothing.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.content.Intent;
import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.activity.main.onlinesurveys.ExamineCommonActivity;
import evtenia.net.mobile.model.course.CourseInfo;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamOpenCallback implements ResponseListener {
	final MyCourseDetailActivity activity;
	/**
	 * Fixed at construction, so later reassignment of activity.selectedModel does not change which
	 * exam is opened.
	 */
	private final CourseInfo exam;

	ExamOpenCallback(MyCourseDetailActivity activity, CourseInfo exam) {
		this.activity = activity;
		this.exam = exam;
	}

	@Override
	public final void onCancel() {
		activity.dismissDialogs();
	}

	@Override
	public final void onError() {
		activity.dismissDialogs();
	}

	@Override
	public final void onFinish(byte[] result) {
		if (result != null) {
			// Dialogs are dismissed before parsing, so a reply that throws shows a failure toast
			// and still leaves no dialog open.
			activity.dismissDialogs();
			try {
				PageHeader rs = PageHeader.parseFrom(result);
				ResultHeader head = rs.getHeader();
				if (head.getFlag() == 1) {
					Intent intent = new Intent(activity,
							ExamineCommonActivity.class);
					// putExtra accepts the CourseInfo object, so CourseInfo is Serializable or
					// Parcelable. The other two extras are the user id and the literal "class".
					intent.putExtra("texam", exam);
					intent.putExtra("uId", activity.userId);
					intent.putExtra("stateFlag", "class");
					activity.startActivity(intent);
				} else if (head.getFlag() == 0) {
					// Flags map to toasts: 0 and unknown flags show a generic failure, 2 and 3
					// show file-server connection problems, 4 a missing file and 10 a timeout.
					Toast.makeText(activity, "操作失败!", Toast.LENGTH_SHORT).show();
				} else if (head.getFlag() == 2) {
					Toast.makeText(activity, "不能连接到请求文件服务器!",
							Toast.LENGTH_SHORT).show();
				} else if (head.getFlag() == 3) {
					Toast.makeText(activity, "请求文件服务器异常!", Toast.LENGTH_SHORT)
							.show();
				} else if (head.getFlag() == 4) {
					Toast.makeText(activity, "文件不存在!", Toast.LENGTH_SHORT).show();
				} else if (head.getFlag() == 10) {
					Toast.makeText(activity, "连接超时!", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(activity, "操作失败!", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(activity, "操作失败!", Toast.LENGTH_SHORT).show();
			}
			// A second dismissal after the toast, so dismissDialogs runs twice on every non-null
			// reply.
			activity.dismissDialogs();
		}
	}
}
