package evtenia.net.mobile.activity.main.mycourse;

import evtenia.net.mobile.ApiConfig;

/**
 * Runnable that asks the activity to load courses with the configured client type and the current
 * keyword; the page value is not passed.
 */
final class CourseLoadRunnable implements Runnable {
	final MyCourseActivity activity;

	CourseLoadRunnable(MyCourseActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		String.valueOf(this.activity.page);
		this.activity.requestCourses(
				ApiConfig.clientType,
				this.activity.keyword);
	}
}
