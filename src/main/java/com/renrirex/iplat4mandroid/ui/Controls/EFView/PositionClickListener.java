/*
 * Row click handler that stores the row's data index, its list position minus the group rows
 * before it, as the adapter's selectedPosition.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

final class PositionClickListener implements View.OnClickListener {
	final GridAdapter adapter;
	final int position;
	final int groupOffset;

	PositionClickListener(GridAdapter adapter, int position, int groupOffset) {
		this.adapter = adapter;
		this.position = position;
		this.groupOffset = groupOffset;
	}

	@Override
	public final void onClick(View view) {
		this.adapter.selectedPosition = (this.position - this.groupOffset);
	}
}
