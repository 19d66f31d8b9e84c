/*
 * Runnable that shows a long Toast with its message, using the owning CalendarSync's context.
 * CalendarSync.showToast posts it to the UI thread.
 */
package com.renrirex.iplat4mandroid.calendar;

import android.widget.Toast;

final class ToastTask implements Runnable {
	final CalendarSync owner;
	final String message;
	
	ToastTask(CalendarSync owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	@Override
	public final void run() {
		Toast.makeText(owner.context, message, Toast.LENGTH_LONG).show();
	}

}
