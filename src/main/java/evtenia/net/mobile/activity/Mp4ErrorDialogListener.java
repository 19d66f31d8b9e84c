/*
 * OK-button handler for the offline playback error dialog: it reaches the Mp4Player through the
 * error listener, releases the player first, then finishes it.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class Mp4ErrorDialogListener implements DialogInterface.OnClickListener {
     final Mp4ErrorListener errorHandler;
        
        Mp4ErrorDialogListener(Mp4ErrorListener errorHandler) {
            this.errorHandler = errorHandler;
        }

        @Override
        public final void onClick(DialogInterface dialog, int id) {
            errorHandler.player.releasePlayer();
            errorHandler.player.finish();
        }
    }
