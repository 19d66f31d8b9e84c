/*
 * Handles the reply to an exam-entry check. Flag 1 goes on to request entry to the selected exam.
 * Every other flag, a parse failure or a network error closes the activity's dialogs and shows a
 * short toast. A cancel only closes the dialogs.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class ExamEntryCallback implements ResponseListener {

	final MyCourseDetailActivity activity;
	
	ExamEntryCallback(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel() {
		activity.dismissDialogs();
	}

	@Override
	public final void onError() {
		Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show();
		activity.dismissDialogs();
	}

	@Override
	public final void onFinish(byte[] result) {
		// A null result does nothing, so no dialog is closed by this call.
		if (result != null) {
			try {
				PageHeader rs = PageHeader.parseFrom(result);
				ResultHeader head = rs.getHeader();
				if(head.getFlag() == 1) {
					// Dialogs are left open on this path. The follow-up request uses
					// activity.selectedModel, which is set when a chapter row is tapped.
					MyCourseDetailActivity.requestExamEnter(activity, activity.selectedModel);
				} else {
					activity.dismissDialogs();
					// Flag 2 means too early, 3 means past the entry deadline, 4 means too many
					// attempts and 10 means a timeout. Any other flag gets the generic
					// network-error toast.
					if(head.getFlag() == 2) {
						Toast.makeText(activity, "未到考试时间", Toast.LENGTH_SHORT).show();
					} else if(head.getFlag() == 3) {
						Toast.makeText(activity, "已过允许进入截止考试时间", Toast.LENGTH_SHORT).show();
					} else if(head.getFlag() == 4) {
						Toast.makeText(activity, "超过考试次数", Toast.LENGTH_SHORT).show();
					} else if(head.getFlag() == 10) {
						Toast.makeText(activity, "连接超时", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show();
					}
				}
			} catch (Exception e) {
				Toast.makeText(activity, "网络连接错误", Toast.LENGTH_SHORT).show();
				activity.dismissDialogs();
			}
		}
	}
}
