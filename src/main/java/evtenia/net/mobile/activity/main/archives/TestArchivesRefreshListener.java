/*
 * Pull-to-refresh callback that, when no request is running, resets pageNumber to 1 and reloads;
 * the reply's page-one handling then clears the old rows.
 */
package evtenia.net.mobile.activity.main.archives;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

final class TestArchivesRefreshListener implements ActionCallback {

	final TestArchivesActivity activity;

	TestArchivesRefreshListener(TestArchivesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		if (!activity.loading) {
			activity.pageNumber = 1;
			TestArchivesActivity testarchivesactivity = activity;
			StringBuilder stringbuilder = (new StringBuilder())
					.append(activity.pageNumber);
			activity.loadPage(ApiConfig.clientType);
		}
	}
}
