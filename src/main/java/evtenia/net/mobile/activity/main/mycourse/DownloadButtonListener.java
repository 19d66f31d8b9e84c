/*
 * Download button handler that checks registration, course status, download URL and elective
 * selection. It then either starts the download through MyCourseDetailActivity.startDownload or
 * shows a toast explaining why it cannot.
 */
package evtenia.net.mobile.activity.main.mycourse;

import android.view.View;

import evtenia.net.mobile.R;

final class DownloadButtonListener implements View.OnClickListener {
	final MyCourseDetailActivity activity;

	DownloadButtonListener(MyCourseDetailActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (this.activity.registered) {
			this.activity.downloadButton.setClickable(true);
			this.activity.downloadButton.setTextColor(
					this.activity.getResources().getColor(R.color.black));
			// Status Y with a URL downloads when the course is not elective or selected is
			// anything but 0, so a null selected also passes. Without a URL, the message depends
			// on whether the course counts as selected.
			if ("Y".equalsIgnoreCase(this.activity.course.getStatus())) {
				if (this.activity.course.getDownloadUrl() != null
						&& !"".equals(this.activity.course.getDownloadUrl())) {
					if (!"0".equals(this.activity.course.getSelected())
							|| this.activity.course.getIsElectives() == 0) {
						MyCourseDetailActivity.startDownload(this.activity);
					} else {
						this.activity.showToast("请先选课后再下载课程!");
					}
				} else if (this.activity.course.getIsElectives() == 0
						|| "1".equals(this.activity.course.getSelected())) {
					this.activity.showToast("此课程暂时无法下载，请明天再试!");
				} else {
					this.activity.showToast("请先选课后再下载课程!");
				}
			} else if ("N".equalsIgnoreCase(this.activity.course.getStatus())
					&& (this.activity.course.getDownloadUrl() == null
							|| "".equals(this.activity.course.getDownloadUrl()))) {
				// Reached only for status N with no URL. Status N with a URL, or any other status,
				// falls through with no message.
				if (this.activity.course.getIsElectives() == 0
						|| "1".equals(this.activity.course.getSelected())) {
					this.activity.showToast("此课程暂不提供下载!");
				} else {
					this.activity.showToast("请先选课后再下载课程!");
				}
			}
		} else {
			this.activity.showToast("此课程未注册，暂不能下载!");
		}
	}
}
