package evtenia.net.mobile.activity.main.allcourses;

import android.widget.AbsListView;

/**
 * Pauses the course adapter's image loader while the list is being dragged or flung, and loads the
 * visible rows once the list comes to rest.
 */
final class CourseListScrollListener implements AbsListView.OnScrollListener {
	final CourseListAdapter adapter;
	
	CourseListScrollListener(CourseListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view,
			int scrollState) {
		switch (scrollState) {
		// Values 0, 1 and 2 are AbsListView's idle, touch-scroll and fling states.
		case 0:
			adapter.loadVisibleImages();
			return;
		case 1:
			adapter.imageLoader.pause();
			return;
		case 2:
			adapter.imageLoader.pause();
			return;
		}
	}
}
