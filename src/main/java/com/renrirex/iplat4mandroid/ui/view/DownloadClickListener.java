/*
 * Positive button of the install prompt: reports the download of the given app code and version to
 * the server, then opens the download URL in whatever app handles ACTION_VIEW.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;

final class DownloadClickListener implements DialogInterface.OnClickListener
{
     String appCode;
     String appVersion;
    final String downloadUrl;
    AppItemClickListener parent;
    DownloadClickListener(AppItemClickListener aparent, String aAppCode, String aAppVersion, String aDownloadUrl) {
        parent = aparent;
        appCode = aAppCode;
        appVersion = aAppVersion;
        downloadUrl = aDownloadUrl;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {

        Database ei = new Database();
        ei.put3("projectName","platmbs");
        ei.put3("serviceName","MA0000");
        ei.put3("methodName","downloadApp");
        ei.put3("parameter_appcode", appCode);
        ei.put3("parameter_appversion", appVersion);
        ei.put3("parameter_compressdata","true");
        ei.put3("parameter_encryptdata","true");
        // The report is asynchronous and its reply goes to downLoadStatCallback; the browser is
        // opened at once without waiting for it.
        EiService.getBoundService().getStateManager().executeAsync(ei, parent.activity, "downLoadStatCallback");
        // startActivity throws ActivityNotFoundException if no app can view the URL.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(downloadUrl));
        parent.activity.startActivity(intent);
    }

}
