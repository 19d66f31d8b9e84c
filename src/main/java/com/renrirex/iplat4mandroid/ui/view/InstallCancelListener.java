/*
 * Negative button of the install prompt; cancel() closes the dialog and starts no download or
 * status request.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.DialogInterface;

final class InstallCancelListener implements DialogInterface.OnClickListener {

    AppItemClickListener parent;
    InstallCancelListener(AppItemClickListener aparent) {
        parent = aparent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
