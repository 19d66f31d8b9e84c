/*
 * Posted from onResume with a 200 ms delay, it starts a load of the favorites list from the reset
 * page, using the search text untrimmed.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import evtenia.net.mobile.ApiConfig;

//延迟加载数据的处理

final class DelayedLoadRunnable implements Runnable {
	final MyFavouriteActivity activity;

	DelayedLoadRunnable(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		MyFavouriteActivity target = this.activity;

		String.valueOf(this.activity.page);
		target.loadCourses(ApiConfig.clientType,
				this.activity.searchEdit.getText().toString());
	}
}
