/*
 * Reports the end of a download on the activity of an UpdateDialogHelper: it dismisses the
 * progress dialog, shows a success toast only when message.what equals StatusCodes.SUCCESS and a
 * network-failure toast for any other code, then finishes the activity if the owner's finishOnDone
 * is set.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.common.StatusCodes;

final class DownloadResultHandler extends Handler
{
    final UpdateDialogHelper owner;
    
    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    DownloadResultHandler(final UpdateDialogHelper owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        // Nothing is dismissed or shown when the handling thread has been interrupted.
        if (!Thread.currentThread().isInterrupted()) {
        	owner.progressDialog.dismiss();
            if (message.what == StatusCodes.SUCCESS) {
                Toast.makeText(owner.activity, "下载成功！", Toast.LENGTH_LONG).show();
            }
            else {
                Toast.makeText(owner.activity, "网络异常，下载失败！", Toast.LENGTH_LONG).show();
            }
            if (owner.finishOnDone) {
            	owner.activity.finish();
            }
        }
        super.handleMessage(message);
    }
}
