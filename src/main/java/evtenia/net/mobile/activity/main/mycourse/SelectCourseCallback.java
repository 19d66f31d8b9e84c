/*
 * Response handler for joining or leaving a course. After closing the activity's dialogs, it
 * parses the reply as a PageHeader. On success it updates the course's selected value, the select
 * button and learn tab labels, and the stored status. The result toast is built from the action
 * word plus a result suffix.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.utils.ResponseListener;

final class SelectCourseCallback implements ResponseListener {
	final MyCourseDetailActivity activity;
	/**
	 * 0 means the request cancels the selection; any other value means it joins the course.
	 */
	private final int selectMode;

	SelectCourseCallback(MyCourseDetailActivity activity, int selectMode) {
		this.activity = activity;
		this.selectMode = selectMode;
	}

	public final void onCancel() {
		this.activity.dismissDialogs();
	}

	public final void onError() {
		this.activity.dismissDialogs();
	}

	public final void onFinish(byte[] response) {
		this.activity.dismissDialogs();
		ResultHeader rh;
		PageHeader resPonseParser;
		try {
		if (response != null) {
			resPonseParser = PageHeader.parseFrom(response);
			rh = resPonseParser.getHeader();
			if (rh.getFlag() == 1) {
				// Success also marks the course status as changed on the activity.
				MyCourseDetailActivity.markStatusChanged(this.activity);
				String actionType;
				// Leaving sets selected to 0, the button back to select and the learn tab to
				// preview. Joining sets selected to 1, the button to cancel selection and the tab
				// to study.
				if (this.selectMode == 0) {
					this.activity.course.setSelected("0");
					this.activity.selectCourseButton.setText("选课");
					this.activity.learnRadioButton.setText("预览");
					actionType = "取消";
					this.activity.courseStatusDao.updateSelected("0", this.activity.course.getId().longValue());
				} else {
					this.activity.course.setSelected("1");
					this.activity.selectCourseButton.setText("取消选课");
					this.activity.learnRadioButton.setText("学习");
					actionType = "加入";
					this.activity.courseStatusDao.updateSelected("1", this.activity.course.getId().longValue());
				}
				Toast.makeText(this.activity, (new StringBuilder(String.valueOf(actionType))).append("选课成功!").toString(),
						Toast.LENGTH_LONG).show();
			} else if (rh.getFlag() == 0) {
				String txt;
				// Flag 0 restores selected to its value before the request: 1 when leaving failed,
				// 0 when joining failed.
				if (this.selectMode == 0) {
					this.activity.course.setSelected("1");
					txt = "取消";
				} else {
					this.activity.course.setSelected("0");
					txt = "加入";
				}
				Toast.makeText(this.activity, (new StringBuilder(String.valueOf(txt))).append("选课失败!").toString(),
						Toast.LENGTH_LONG).show();
			} else {
				// Any other flag is reported as a timeout that asks the user to log in again.
				Toast.makeText(this.activity, "连接超时,请重新登录!", Toast.LENGTH_LONG).show();
			}
		}
		} catch (Exception e) {
			// Parse errors are only printed, and the user sees no message.
			e.printStackTrace();
		}
	}
}
