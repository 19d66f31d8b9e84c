/*
 * Asks a remote service for the newest published version of this app. If that version name differs
 * from the installed one, it offers an update dialog. checkVersion builds the request and sends it
 * asynchronously, either through the bound service's client or through an agent set up by
 * AgentSetup. In both cases the callback is named by the string "getServerVersionCallback", so
 * renaming that method requires changing the string too.
 */
package com.renrirex.iplat4mandroid.version;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.core.ei.client.ServerConnection;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.AgentSetup;
import com.renrirex.iplat4mandroid.core.util.InstalledPackageHelper;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;
import com.renrirex.iplat4mandroid.ui.Controls.EFView.DialogHelper;

import evtenia.net.mobile.R;

public final class VersionChecker {
	// Fields  ---------------------------------------------------------------
	private Activity activity = null;
	private String serverHost = "";
	private String serverPath = "";
	
	// Constructors  ---------------------------------------------------------
	public VersionChecker(Activity activity) {
		this.activity = activity;
	}
	
	// Publics  --------------------------------------------------------------
	public final int checkVersion() {
		// 后台任务执行
		Database indata = new Database();
		// The installed package name identifies the app to the server.
		String appcode = activity.getApplicationInfo().packageName;
		indata.put3("appCode", appcode);
		indata.put3("projectName", "platmbs");
		indata.put3("serviceName", "MA0000");
		indata.put3("methodName", "queryForLatestVersion");
		indata.put3("parameter_compressdata", "true");
		indata.put3("parameter_encryptdata", "true");

		// With a bound service, its shared client connection is reconfigured before sending. It
		// gets the agent and login URLs, fixed encryption key and vector values, and a cleared
		// user token. Later users of that client inherit these settings.
		if(EiService.getBoundService() != null) {
			EiClient eiClient = EiService.getBoundService().getStateManager();
			eiClient.connection.setAgentUrl(ServerUrls.getAgentServiceUrl(activity));
			ServerConnection connection = eiClient.connection;
			String host = ServerUrls.getServiceAddress(activity);
			// 未配置服务器地址时使用默认地址
			connection.setServiceUrl(host.trim().length() != 0 ? "http://" + host + "/iPlatMBS/LoginService"
					: ServerUrls.getResourceText(activity, R.string.iplat_login_service_url));
			eiClient.connection.setEncryptKey("0123456789abcdef");
			eiClient.connection.setEncryptVector("0123456789abcdef");
			eiClient.connection.setUserTokenId(null);
			eiClient.executeAsync(indata, this, "getServerVersionCallback");
		} else {
			// Without a bound service, the agent is initialized first, and its config then sends
			// the same request.
			AgentSetup.initialize(activity);
			AgentSetup.getAgentConfig().executeAsync(indata, this, "getServerVersionCallback");
		}
		
		// Always returns 0. The outcome arrives only through the callback.
		return 0;
	}

	/**
	 * 最新版本的应答("result"块首行的versionExternalNo和appVersionPack)：
	 * 与已安装的版本不同时提示更新，确定后打开下载地址
	 */
	public void getServerVersionCallback(Database reply) {
		String latest = reply.getString("result-0-versionExternalNo");
		PackageInfo info = new InstalledPackageHelper(activity).findPackageInfo(activity.getPackageName());
		// Any difference in the name triggers the prompt, not only a newer one. For example,
		// installed "2.1" against server "2.0" still shows the dialog. A non-positive revision, a
		// missing version or an unresolved package shows nothing.
		if (reply.getRevision() > 0 && latest != null && info != null && !latest.equals(info.versionName)) {
			DialogHelper dialog = new DialogHelper(activity);
			dialog.setTitleAndMessage("版本更新", "发现新版本 " + latest + "，是否下载更新?");
			// The package location from the same result row is handed to the listener used by the
			// confirm button.
			dialog.setPositiveButton("更新", new UpdateClickListener(activity, reply.getString("result-0-appVersionPack")));
			dialog.setNegativeButton("取消", null);
			dialog.show();
		}
	}
}
