/*
 * Runs when the list view asks for the next page, and loads more unless the app is offline or a
 * load is already running.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import evtenia.net.mobile.ApiConfig;
import evtenia.net.mobile.MlsApplication;
import evtenia.net.mobile.view.ActionCallback;

//加载下一页数据的处理

final class LoadMoreListener implements ActionCallback {
	final MyFavouriteActivity activity;

	//构造函数
	LoadMoreListener(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTrigger() {
		//若不处于离线状态并且没有加载
		if ((!MlsApplication.isOffline) && (!this.activity.loading)) {
			//若全部数量小于等于已加载的数量并且全部数量大于0
			if ((this.activity.total <= this.activity.courses.size())
					&& (this.activity.total > 0)) {
				//修改下面状态
				this.activity.listView.updateFooterState();
			} else {
				//不修改下面状态，重新加载数据
				MyFavouriteActivity target = this.activity;
				String.valueOf(this.activity.page);
				// page is left as it is, so when page is above 1, loadCourses requests start index
				// courses.size() + 1.
				target.loadCourses(ApiConfig.clientType,
						this.activity.searchEdit.getText().toString().trim());
			}
		}
	}
}
