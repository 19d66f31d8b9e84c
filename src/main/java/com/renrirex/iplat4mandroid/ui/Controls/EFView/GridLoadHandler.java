/*
 * UI-thread end of the grid's load-more step. Given a Table from GridLoadThread, it appends each
 * row to the EFGrid via setData, scrolls back to the saved first visible position, re-arms loading
 * with defaultFlag and hides the loading header. Messages that carry no Table are ignored.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.renrirex.iplat4mandroid.core.ei.data.Table;

import java.util.Map;

final class GridLoadHandler extends Handler {
	final GridScrollListener scrollListener;

	GridLoadHandler(GridScrollListener gridScrollListener) {
		scrollListener = gridScrollListener;
	}

	@Override
	public final void handleMessage(Message message) {
		Object obj = message.obj;
		if ((obj instanceof Table)) {
			Table table = (Table) obj;
			for (int i = 0; i < table.getRowCount(); i++) {
				EFGrid grid = this.scrollListener.grid;
				Map row = table.getRow(i);
				grid.setData(row);
			}
			this.scrollListener.grid.listView.setSelection(this.scrollListener.grid.reserved1);
			this.scrollListener.grid.defaultFlag = true;
			this.scrollListener.grid.headerView.setVisibility(View.GONE);
		}
	}
}
