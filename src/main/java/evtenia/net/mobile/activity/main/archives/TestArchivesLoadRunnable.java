/*
 * Deferred task, posted by TestArchivesActivity.onResume, that loads the first page with the
 * configured client type after the list has been reset.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;

final class TestArchivesLoadRunnable implements Runnable {

	final TestArchivesActivity activity;

	TestArchivesLoadRunnable(TestArchivesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		TestArchivesActivity testarchivesactivity = activity;
		StringBuilder stringbuilder = (new StringBuilder())
				.append(activity.pageNumber);
		activity.loadPage(ApiConfig.clientType);
	}
}
