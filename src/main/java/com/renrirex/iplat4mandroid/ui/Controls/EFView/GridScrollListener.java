package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;
import android.widget.AbsListView;

final class GridScrollListener implements AbsListView.OnScrollListener {
	final EFGrid grid;

	GridScrollListener(EFGrid efGrid) {
		grid = efGrid;
	}

	@Override
	public final void onScroll(AbsListView absListView, int paramInt1,
			int paramInt2, int paramInt3) {
		System.out.println(absListView);
		System.out.println(paramInt1);
		System.out.println(paramInt2);
		System.out.println(paramInt3);
		// reserved1 is the first visible position, reserved2 is one past the last visible, and
		// reserved3 is the total. For example, first 10 with 5 visible and 15 total gives 15 ==
		// 15, the end of the list.
		this.grid.reserved1 = (paramInt1);
		this.grid.reserved2 = (paramInt1 + paramInt2);
		this.grid.reserved3 = (paramInt3);
	}

	@Override
	public final void onScrollStateChanged(AbsListView absListView, int paramInt) {
		// scrolled to the end while idle: load more rows in the background
		if ((paramInt == 0) && (this.grid.reserved2 == this.grid.reserved3)
				&& (this.grid.defaultFlag)) {
			// The flag is cleared before the load starts, so further idle events at the bottom
			// don't start a second load. GridLoadHandler sets it back.
			this.grid.defaultFlag = false;
			this.grid.headerView.setVisibility(View.VISIBLE);

			// The handler is created here on the UI thread, so the loaded rows are delivered
			// there.
			GridLoadHandler handler = new GridLoadHandler(this);
			new GridLoadThread(this, handler).start();
		}
	}
}
