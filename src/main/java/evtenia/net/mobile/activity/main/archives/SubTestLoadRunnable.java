/*
 * Deferred task that asks SubTestArchivesActivity to load the archive for its stored courseId,
 * passing the configured client type.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;

final class SubTestLoadRunnable implements Runnable {

	final SubTestArchivesActivity activity;

	SubTestLoadRunnable(SubTestArchivesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SubTestArchivesActivity _this = this.activity;
		long courseId = this.activity.courseId;
		StringBuilder pageIndex = new StringBuilder().append(this.activity.pageNumber);
		this.activity.loadByCourseId(courseId, ApiConfig.clientType);
	}
}
