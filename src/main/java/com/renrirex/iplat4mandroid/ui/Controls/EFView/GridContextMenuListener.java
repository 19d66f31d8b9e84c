/*
 * Fills a grid row's context menu with two items in group 1: edit with id 0 and delete with id 1.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.view.ContextMenu;
import android.view.View;

final class GridContextMenuListener implements View.OnCreateContextMenuListener {
	final GridAdapter adapter;

	GridContextMenuListener(GridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onCreateContextMenu(ContextMenu menu,
			View view, ContextMenu.ContextMenuInfo menuInfo) {
		menu.add(1, 0, 0, "编辑");
		menu.add(1, 1, 1, "删除");
	}
}
