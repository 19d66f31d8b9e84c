/*
 * Background worker that waits five seconds, asks the grid's rowListener for rows and posts the
 * Table to the handler with what 0.
 */
package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.os.Handler;
import android.os.Message;

import com.renrirex.iplat4mandroid.core.ei.data.Table;

final class GridLoadThread extends Thread {
	final GridScrollListener scrollListener;
	final Handler handler;

	GridLoadThread(GridScrollListener scrollListener, Handler handler) {
		this.scrollListener = scrollListener;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// An interrupt only cuts the wait short; the rows are still fetched and sent.
		try {
			Thread.sleep(5000L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Table rows = this.scrollListener.grid.rowListener.getRows();
		Message message = this.handler.obtainMessage(0, rows);
		this.handler.sendMessage(message);
	}
}
