/*
 * Response handler for a course evaluation request. Every outcome first dismisses the activity's
 * dialogs. A non-null reply is parsed as a PageHeader, and its result flag picks the feedback.
 * Success also resets the star rating and comment box and reloads course progress.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.widget.Toast;

import evtenia.net.course.proto.PageHeader;
import evtenia.net.course.proto.ResultHeader;
import evtenia.net.mobile.R;
import evtenia.net.mobile.utils.ResponseListener;

final class EvaluateCallback implements ResponseListener {
	final MyCourseDetailActivity activity;

	EvaluateCallback(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	public final void onCancel() {
		this.activity.dismissDialogs();
	}

	public final void onError() {
		this.activity.dismissDialogs();
	}

	public final void onFinish(byte[] response) {
		this.activity.dismissDialogs();
		try {
			// A null response ends once the dialogs close, with no message.
			if (response != null) {
				PageHeader pageHeader = PageHeader.parseFrom(response);
				ResultHeader rh = pageHeader.getHeader();
				// Flag 1 means success: the stars go back to empty, the text clears, a success
				// toast shows and onCourseProgress reloads with the course id.
				if (rh.getFlag() == 1) {
					this.activity.starLevel = 0;
					int i = 0;
					// Child 0 of the rating row is skipped, so with 6 children, children 1 to 5
					// get the empty-star background.
					for (; i < this.activity.evaluateLevelLayout.getChildCount() - 1; i++) {
						this.activity.evaluateLevelLayout.getChildAt(i + 1).setBackgroundResource(
								R.drawable.my_course_end_pj_13);
					}
					this.activity.evaluateEditText.setText("");
					Toast.makeText(this.activity, "评价成功!", Toast.LENGTH_LONG).show();
					this.activity.onCourseProgress(this.activity.course.getId().longValue());
				} else if (rh.getFlag() == 0) {
					Toast.makeText(this.activity, "评价失败!", Toast.LENGTH_LONG).show();
				} else if (rh.getFlag() == 2) {
					this.activity.starLevel = 0;
					int i = 0;
					for (; i < this.activity.evaluateLevelLayout.getChildCount() - 1; i++) {
						this.activity.evaluateLevelLayout.getChildAt(i + 1).setBackgroundResource(
								R.drawable.my_course_end_pj_13);
					}
					this.activity.evaluateEditText.setText("");
					Toast.makeText(this.activity, "请勿重复评价 !", Toast.LENGTH_LONG).show();
				} else {
					this.activity.starLevel = 0;
					int i = 0;
					for (; i < this.activity.evaluateLevelLayout.getChildCount() - 1; i++) {
						this.activity.evaluateLevelLayout.getChildAt(i + 1).setBackgroundResource(
								R.drawable.my_course_end_pj_13);
					}
					this.activity.evaluateEditText.setText("");
				}
			}
		} catch (Exception e) {
			// A parse failure or UI error is reported to the user as a failed evaluation.
			this.activity.dismissDialogs();
			e.printStackTrace();
			Toast.makeText(this.activity, "评价失败!", Toast.LENGTH_LONG).show();
		}
	}
}
