/*
 * Negative button of the exit dialog; it does nothing itself, and the AlertDialog dismisses itself
 * after the click.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {


    final PortalActivity activity;

    CancelClickListener(PortalActivity activity) {
        this.activity = activity;
    }


    public void onClick(DialogInterface dialog, int which) {

    }
}
