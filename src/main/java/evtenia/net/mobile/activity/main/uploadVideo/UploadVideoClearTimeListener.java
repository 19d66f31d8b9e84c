/*
 * Dialog button handler that deletes the "upLoadCurTime" entry from the private "data"
 * preferences, then closes the dialog. commit writes synchronously, so the key is gone before
 * dismiss runs.
 */
package evtenia.net.mobile.activity.main.uploadVideo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class UploadVideoClearTimeListener implements DialogInterface.OnClickListener {

	final UploadVideoActivity activity;
    UploadVideoClearTimeListener(final UploadVideoActivity activity) {
		this.activity = activity;
    }
	
    public void onClick(DialogInterface dialoginterface, int i) {

		SharedPreferences settings = activity.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.remove("upLoadCurTime");
		editor.commit();
		dialoginterface.dismiss();

	}

}
