package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
	final GridAdapter adapter;
	final int position;
	final int groupOffset;

	PositionClickListener(GridAdapter paramGridAdapter, int paramInt1, int paramInt2) {
		this.adapter = paramGridAdapter;
		this.position = paramInt1;
		this.groupOffset = paramInt2;
	}

	@Override
	public final void onClick(View paramView) {
		// Stores the table row index, the list position minus the header and end slots before it.
		this.adapter.selectedPosition = (this.position - this.groupOffset);
	}
}
