/*
 * On click, creates the grid's dataListener as a GridClickAction the first time, then calls
 * getRowCount on it.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

final class GridClickListener implements View.OnClickListener {
	final EFGrid grid;

	GridClickListener(EFGrid efgrid) {
		grid = efgrid;
	}

	@Override
	public final void onClick(View view) {
		if (this.grid.dataListener == null) {
			this.grid.dataListener = new GridClickAction(this);
		}
		this.grid.dataListener.getRowCount();
	}
}
