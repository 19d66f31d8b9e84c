/*
 * Positive button of the back-key exit dialog; the shutdown is done by exitApp on ExitApplication,
 * with which PortalActivity registers itself in onCreate.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.DialogInterface;

import com.renrirex.iplat4mandroid.ui.view.login.ExitApplication;

final class ExitClickListener implements  DialogInterface.OnClickListener{

    final PortalActivity activity;

    ExitClickListener(PortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ExitApplication.getInstance().exitApp();

    }
}
