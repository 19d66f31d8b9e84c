package com.renrirex.iplat4mandroid.ui.Controls.EFView;

import android.os.Handler;
import android.os.Message;

import com.renrirex.iplat4mandroid.core.ei.data.Table;

final class GridLoadThread extends Thread {
	final GridScrollListener scrollListener;
	final Handler handler;

	GridLoadThread(GridScrollListener paramGridScrollListener, Handler paramHandler) {
		this.scrollListener = paramGridScrollListener;
		this.handler = paramHandler;
	}

	@Override
	public final void run() {
		try {
			// Fixed 5-second wait before fetching. An interruption is only logged, and the fetch
			// still runs.
			Thread.sleep(5000L);
		} catch (InterruptedException localInterruptedException) {
			localInterruptedException.printStackTrace();
		}
		// getRows runs on this background thread, not on the UI thread.
		Table localTable = this.scrollListener.grid.rowListener.getRows();
		// The rows travel in obj with what 0; the handler looks only at obj.
		Message localMessage = this.handler.obtainMessage(0, localTable);
		this.handler.sendMessage(localMessage);
	}
}
