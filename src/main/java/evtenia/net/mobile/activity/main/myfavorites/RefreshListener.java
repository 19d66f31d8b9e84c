/*
 * Pull-to-refresh handler that reloads the list from page 1 with the trimmed search text, unless a
 * load is already running.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.view.ActionCallback;

//刷新：从第一页重新加载数据的处理

final class RefreshListener implements ActionCallback {
	final MyFavouriteActivity activity;

	//初始化构造函数
	RefreshListener(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		//若没有加载
		if (!this.activity.loading) {
			//页码变成1
			this.activity.page = 1;
			//重新加载数据
			MyFavouriteActivity target = this.activity;

			String.valueOf(this.activity.page);
			target.loadCourses(ApiConfig.clientType,
					this.activity.searchEdit.getText().toString().trim());
		}
	}
}
