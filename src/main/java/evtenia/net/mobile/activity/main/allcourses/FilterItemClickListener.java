/*
 * Handles a tap on a sort entry by having activity.sortAdapter select the tapped position. It then
 * calls the activity's markFromSearch and clearSearching helpers, in that order.
 */
package evtenia.net.mobile.activity.main.allcourses;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class FilterItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	FilterItemClickListener(CourseListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		CourseTreeAdapter2 courseTreeAdapter = activity.sortAdapter;
		ArrayList list = activity.sortItems;
		CourseTreeAdapter2 courseTreeAdapter2 = activity.sortAdapter;
		
		courseTreeAdapter.selectItem(position);
		CourseListActivity.markFromSearch(activity);
		CourseListActivity.clearSearching(activity);
	}

	final CourseListActivity activity;
}
