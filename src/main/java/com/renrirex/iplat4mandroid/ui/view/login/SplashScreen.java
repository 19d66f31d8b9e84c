/*
 * Splash screen that shows the installed version name and starts EiService if needed. Each time it
 * resumes, it sends an asynchronous getAppStatus check to the service-check address.
 * CheckStatusCallback, called by name with the reply, opens Login and finishes on success, or
 * shows the server message otherwise.
 */
package com.renrirex.iplat4mandroid.ui.view.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.InstalledPackageHelper;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.core.ei.client.EiClient;

import evtenia.net.mobile.R;

public class SplashScreen extends Activity 
{	
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER);
		setContentView(R.layout.iplat_splash);
		PackageInfo packageInfo = new InstalledPackageHelper(this).findPackageInfo(getPackageName());
		// Default label used when the package lookup returns null.
		String str = "v1.0.0";
		if (packageInfo != null) 
		{
			str = "v" + packageInfo.versionName;
		}
		((TextView)findViewById(R.id.iplat_version_text)).setText(str);
		if (EiService.getInstance() == null) 
		{
			startService(new Intent(SplashScreen.this, EiService.class));
		}
	}
	
	protected void onResume() 
	{
		super.onResume();
		// Built in onResume rather than onCreate, so returning to this screen after a failed check
		// sends the request again.
		Database db = new Database();
		db.put3("projectName", "platmbs");
		db.put3("serviceName", "MPAM10");
		db.put3("methodName", "getAppStatus");
		db.put3("parameter_compressdata", "false");
		db.put3("parameter_encryptdata", "false");
		db.put3("parameter_url", ServerUrls.getServiceCheckUrl(this));
		db.put3("Encryption-Encoding", "false");
		EiClient client = new EiClient();
		client.connection.setServiceUrl(ServerUrls.getServiceCheckUrl(this));
		client.executeAsync(db, this, "CheckStatusCallback");
	}

	/**
	 * 服务检查的应答：服务可用时进入登录，否则提示原因
	 */
	public void CheckStatusCallback(Database reply)
	{
		// A revision above zero counts as success; on failure the screen stays, and the check is
		// repeated on the next resume.
		if (reply.getRevision() > 0)
		{
			startActivity(new Intent(SplashScreen.this, Login.class));
			finish();
		}
		else
		{
			Toast.makeText(this, reply.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
