/*
 * Body of the background thread started in PortalActivity.onCreate: it gives the thread a Looper,
 * runs the calendar sync loop, then blocks in Looper.loop handling messages.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.os.Looper;

import com.renrirex.iplat4mandroid.calendar.CalendarSync;

final class StartupRunnable implements Runnable {

    final PortalActivity activity;

    StartupRunnable(PortalActivity pa) {
        this.activity = pa;
    }
    @Override
    public final void run() {
        Looper.prepare();
        CalendarSync s = new CalendarSync(activity);
        s.runSyncLoop();
        Looper.loop();
    }
}
