/*
 * Click handler for a CustomDialog's OK button that runs the optional confirm callback and then
 * cancels the dialog.
 */
package evtenia.net.mobile.view;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    private final ConfirmCallback callback;
    
    ConfirmClickListener(CustomDialog dialog, ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    public final void onClick(View v) {
        // A null callback is allowed, and the dialog still closes.
        if (callback != null) {
            callback.onConfirm();
        }
        // Cancel comes after the callback, so the callback runs while the dialog is still open.
        dialog.cancel();
    }

}
