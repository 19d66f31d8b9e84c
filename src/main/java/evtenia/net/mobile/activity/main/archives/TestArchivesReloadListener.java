/*
 * Footer click handler for TestArchivesActivity that restarts loading from the first page; it is
 * ignored while a request is still running.
 */
package evtenia.net.mobile.activity.main.archives;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

final class TestArchivesReloadListener implements android.view.View.OnClickListener {

	final TestArchivesActivity activity;

	TestArchivesReloadListener(TestArchivesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (!activity.loading) {
			activity.pageNumber = 1;
			TestArchivesActivity testarchivesactivity = activity;
			StringBuilder stringbuilder = (new StringBuilder())
					.append(activity.pageNumber);
			activity.loadPage(ApiConfig.clientType);
		}
	}
}
