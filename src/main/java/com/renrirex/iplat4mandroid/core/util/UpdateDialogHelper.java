/*
 * Holds the activity, a progress dialog with an updating message and the DownloadResultHandler,
 * which reads activity, progressDialog and finishOnDone directly when a download result arrives.
 * The constructor creates both the handler and the dialog, so it must run on a thread with a
 * Looper, normally the activity's UI thread.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Handler;

import com.renrirex.iplat4mandroid.common.StatusCodes;

public final class UpdateDialogHelper
{
    private static int flag;
    Activity activity;
    ProgressDialog progressDialog;
    /**
     * Defaults to false, so the handler leaves the activity open unless this is set.
     */
    boolean finishOnDone;
    private String titleText;
    private String messageText;
    private AlertDialog alertDialog;
    final Handler handler;
    
    static {
        // flag starts at StatusCodes.FAILURE for the whole class.
        UpdateDialogHelper.flag = StatusCodes.FAILURE;
    }
    
    public UpdateDialogHelper(final Activity activity) {
        this.titleText = "";
        this.messageText = "";
        this.alertDialog = null;
        // The handler only keeps this reference now and reads the owner's fields when a message
        // arrives, which is why building it before activity is assigned works.
        this.handler = new DownloadResultHandler(this);
        this.activity = activity;
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage("更新中...");
    }
  
}
