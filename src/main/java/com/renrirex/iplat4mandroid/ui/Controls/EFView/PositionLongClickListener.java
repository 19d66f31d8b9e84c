package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

final class PositionLongClickListener implements View.OnLongClickListener {
	final GridAdapter adapter;
	final int position;
	final int groupOffset;

	PositionLongClickListener(GridAdapter paramGridAdapter, int paramInt1, int paramInt2) {
		this.adapter = paramGridAdapter;
		this.position = paramInt1;
		this.groupOffset = paramInt2;
	}

	@Override
	public final boolean onLongClick(View paramView) {
		this.adapter.selectedPosition = (this.position - this.groupOffset);
		// Returning false leaves the long click unconsumed, so the view still shows its context
		// menu.
		return false;
	}
}
