/*
 * Top button handler that sets the list view's stack-from-bottom flag to true when it is false,
 * and then always to false.
 */
package evtenia.net.mobile.activity.main.myfavorites;

import android.view.View;

//topButton的OnClickListener事件的处理

final class TopButtonListener implements View.OnClickListener {
	final MyFavouriteActivity activity;

	TopButtonListener(MyFavouriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		//没有从底部堆叠
		if (!activity.listView.isStackFromBottom()) {
			activity.listView.setStackFromBottom(true);
		}
		// Whatever the flag was before, it ends up false, so the list lays out from the top.
		activity.listView.setStackFromBottom(false);
	}
}
