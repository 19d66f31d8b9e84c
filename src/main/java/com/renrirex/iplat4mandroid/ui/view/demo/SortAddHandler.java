/*
 * RowCounter given to the sort grid. Each getRowCount call starts EFGridAddActivity for a result
 * with request code 0. It then returns 0 as the count.
 */
package com.renrirex.iplat4mandroid.ui.view.demo;

import android.content.Intent;

import com.renrirex.iplat4mandroid.ui.Controls.EFView.RowCounter;

final class SortAddHandler implements RowCounter {
	final EFGridSortActivity activity;
	SortAddHandler(EFGridSortActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int getRowCount() {
		Intent intent = new Intent(activity,EFGridAddActivity.class);
		activity.startActivityForResult(intent, 0);
		return 0;
	}
}
