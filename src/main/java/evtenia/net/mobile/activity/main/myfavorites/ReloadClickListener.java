/*
 * Footer click handler that retries the load from page 1 with the trimmed search text; clicks
 * while a load runs are ignored.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.View;

import evtenia.net.mobile.ApiConfig;

//点击后重新加载数据的处理

final class ReloadClickListener implements View.OnClickListener {
	final MyFavouriteActivity activity;

	ReloadClickListener(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		//若没有加载
		if (!this.activity.loading) {
			// Because page is 1, onFinish clears the existing rows, so a retry replaces the list
			// instead of appending to it.
			this.activity.page = 1;
			MyFavouriteActivity target = this.activity;

			String.valueOf(this.activity.page);
			target.loadCourses(ApiConfig.clientType,
					this.activity.searchEdit.getText().toString().trim());
		}
	}
}
