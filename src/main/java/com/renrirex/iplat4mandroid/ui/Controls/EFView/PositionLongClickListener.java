/*
 * Long-click counterpart of the row click handler, recording the same data index in
 * selectedPosition.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.View;

final class PositionLongClickListener implements View.OnLongClickListener {
	final GridAdapter adapter;
	final int position;
	final int groupOffset;

	PositionLongClickListener(GridAdapter adapter, int position, int groupOffset) {
		this.adapter = adapter;
		this.position = position;
		this.groupOffset = groupOffset;
	}

	@Override
	public final boolean onLongClick(View view) {
		this.adapter.selectedPosition = (this.position - this.groupOffset);
		// Returning false leaves the long click unconsumed, so the context menu can still open.
		return false;
	}
}
