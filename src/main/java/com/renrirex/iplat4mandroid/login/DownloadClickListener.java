/*
 * Handles the prompt's yes button by building the base package's APK download URL and opening it
 * with an ACTION_VIEW intent.
 */
package com.renrirex.iplat4mandroid.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;

/**
 * Listener that handles download events.
 * 
 */
final class DownloadClickListener implements android.content.DialogInterface.OnClickListener {

	final AppLauncher launcher;

	DownloadClickListener(AppLauncher launcher) {
		this.launcher = launcher;
	}


    public final void onClick(DialogInterface dialog, int which) {
    	//浏览器打开下载地址
		String downloadUrl = ServerUrls.getServiceAddress(launcher.activity);
        if(downloadUrl.trim().length() != 0){
            downloadUrl = "http://"+downloadUrl+"/iPlatMBS/appstore/release/com.renrirex.iplat4mandroid/v1.0.0/com.renrirex.iplat4mandroid.apk";
        }else{
            downloadUrl = "http://mobile.example/iPlatMBS/appstore/release/com.renrirex.iplat4mandroid/v1.0.0/com.renrirex.iplat4mandroid.apk";
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
        launcher.activity.startActivity(intent);
    }

}
