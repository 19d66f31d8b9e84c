/*
 * Records the grid's visible range in reserved1 to reserved3. When scrolling stops with the last
 * item shown, it starts GridLoadThread. defaultFlag is cleared here until GridLoadHandler sets it
 * again, which allows one load at a time.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;
import android.widget.AbsListView;

final class GridScrollListener implements AbsListView.OnScrollListener {
	final EFGrid grid;

	GridScrollListener(EFGrid efGrid) {
		grid = efGrid;
	}

	@Override
	public final void onScroll(AbsListView absListView, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		System.out.println(absListView);
		System.out.println(firstVisibleItem);
		System.out.println(visibleItemCount);
		System.out.println(totalItemCount);
		this.grid.reserved1 = (firstVisibleItem);
		// This is one past the last visible item: a first item of 10 with 5 visible gives 15,
		// matching a total of 15.
		this.grid.reserved2 = (firstVisibleItem + visibleItemCount);
		this.grid.reserved3 = (totalItemCount);
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
		// scrolled to the end while idle: load more rows in the background
		if ((scrollState == 0) && (this.grid.reserved2 == this.grid.reserved3)
				&& (this.grid.defaultFlag)) {
			this.grid.defaultFlag = false;
			this.grid.headerView.setVisibility(View.VISIBLE);

			GridLoadHandler handler = new GridLoadHandler(this);
			new GridLoadThread(this, handler).start();
		}
	}
}
