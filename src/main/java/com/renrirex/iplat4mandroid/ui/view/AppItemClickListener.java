/*
 * Handles a tap on an app tile: when the app's package is installed it asks the server for the
 * app's status, and otherwise offers to download it. The tapped view's tag must be the app's row
 * map, and a missing appName, versionExternalNo, appCode or appVersionPack key throws
 * NullPointerException on toString. The launch intent and session bundle are left on the activity,
 * where CheckStatusCallback reads them when the reply arrives, so a second tap before then
 * replaces them.
 */
package com.renrirex.iplat4mandroid.ui.view;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.login.UserSession;

import java.util.Map;

final class AppItemClickListener implements AdapterView.OnItemClickListener {
    final PortalActivity activity;
    AppItemClickListener(PortalActivity activity){
       this.activity = activity;
    }
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        Map<String,Object> appvalue = (Map<String,Object>) view.getTag();
        String appName = appvalue.get("appName").toString();
        String version = appvalue.get("versionExternalNo").toString();
        final String appCode = appvalue.get("appCode").toString();
        final String downloadUrl = appvalue.get("appVersionPack").toString();

        UserSession session = UserSession.getInstance();
        activity.bundle = new Bundle();
        activity.bundle.putParcelable("UserSession", session);

        PackageManager pm = activity.getPackageManager();
        // appCode is used as the package name; null from getLaunchIntentForPackage means the
        // package has no launcher entry on this device.
        activity.launchIntent = pm.getLaunchIntentForPackage(appCode);
        if (activity.launchIntent == null) {
            activity.messageDialog.setTitleAndMessage(appName, "应用未安装，是否下载安装?");
            activity.messageDialog.setPositiveButton("确定", new DownloadClickListener(this, appCode, version, downloadUrl));
            activity.messageDialog.setNegativeButton("取消", new InstallCancelListener(this));
            activity.messageDialog.show();
        } else {

            Database ei = new Database();
            ei.put3("projectName","platmbs");
            ei.put3("serviceName","MPAM10");
            ei.put3("methodName","getAppStatus");
            ei.put3("parameter_compressdata","false");
            ei.put3("parameter_encryptdata","false");
            ei.put3("parameter_url", ServerUrls.getServiceCheckUrl(activity));
            ei.put3("Encryption-Encoding", "false");
            EiClient client = new EiClient();
            // The check URL goes both into the request and onto the connection, and the reply
            // comes back to the activity's CheckStatusCallback.
            client.connection.setServiceUrl(ServerUrls.getServiceCheckUrl(activity));
            client.executeAsync(ei, activity, "CheckStatusCallback");

        }
    }
}
