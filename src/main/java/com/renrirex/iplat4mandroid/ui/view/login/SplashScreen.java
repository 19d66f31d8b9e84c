package com.renrirex.iplat4mandroid.ui.view.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.widget.TextView;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.InstalledPackageHelper;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.core.ei.client.EiClient;

import evtenia.net.mobile.R;

public class SplashScreen extends Activity 
{	
	public void onCreate(Bundle paramBundle) 
	{
		super.onCreate(paramBundle);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(4096);
		setContentView(R.layout.activity_more_info);
		PackageInfo localPackageInfo = new InstalledPackageHelper(this).findPackageInfo(getPackageName());
		String str = "v1.0.0";
		if (localPackageInfo != null) 
		{
			str = "v" + localPackageInfo.versionName;
		}
		((TextView)findViewById(R.string.captcha_input_error)).setText(str);
		if (EiService.getInstance() == null) 
		{
			startService(new Intent(SplashScreen.this, EiService.class));
		}
	}
	
	protected void onResume() 
	{
		super.onResume();
		Database db = new Database();
		db.setAttribute("projectName", "platmbs");
		db.setAttribute("serviceName", "MPAM10");
		db.setAttribute("methodName", "getAppStatus");
		db.setAttribute("parameter_compressdata", "false");
		db.setAttribute("parameter_encryptdata", "false");
		db.setAttribute("parameter_url", ServerUrls.getServiceCheckUrl(this));
		db.setAttribute("Encryption-Encoding", "false");
		EiClient client = new EiClient();
		client.connection.setServiceUrl(ServerUrls.getServiceCheckUrl(this));
		client.executeAsync(db, this, "CheckStatusCallback");
	}
}
