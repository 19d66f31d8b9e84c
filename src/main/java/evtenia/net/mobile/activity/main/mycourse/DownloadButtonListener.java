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
			if ("Y".equalsIgnoreCase(this.activity.course.getPublishFlag())) {
				if (this.activity.course.getDownloadPath() != null
						&& !"".equals(this.activity.course.getDownloadPath())) {
					if (!"0".equals(this.activity.course.getSelectStatus())
							|| this.activity.course.getSelectFlag() == 0) {
						MyCourseDetailActivity.startDownload(this.activity);
					} else {
						this.activity.showToast("请先选课后再下载课程!");
					}
				} else if (this.activity.course.getSelectFlag() == 0
						|| "1".equals(this.activity.course.getSelectStatus())) {
					this.activity.showToast("此课程暂时无法下载，请明天再试!");
				} else {
					this.activity.showToast("请先选课后再下载课程!");
				}
			} else if ("N".equalsIgnoreCase(this.activity.course.getPublishFlag())
					&& (this.activity.course.getDownloadPath() == null
							|| "".equals(this.activity.course.getDownloadPath()))) {
				if (this.activity.course.getSelectFlag() == 0
						|| "1".equals(this.activity.course.getSelectStatus())) {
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
