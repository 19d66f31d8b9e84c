/*
 * OK button of the local-playback error dialog built by VideoErrorListener: it releases the player
 * first and then finishes the owning activity.
 */
package evtenia.net.mobile.activity;

import android.content.DialogInterface;

final class LocalPlayErrorListener implements DialogInterface.OnClickListener
{
    final VideoErrorListener errorDialog;
    
    LocalPlayErrorListener(VideoErrorListener dialog)
    {
        super();
    	errorDialog =dialog;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		errorDialog.player.releasePlayer();
		errorDialog.player.finish();
	}



}
