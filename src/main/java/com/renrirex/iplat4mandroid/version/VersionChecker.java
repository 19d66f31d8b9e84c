package com.renrirex.iplat4mandroid.version;

import android.app.Activity;

import com.renrirex.iplat4mandroid.core.ei.client.EiClient;
import com.renrirex.iplat4mandroid.core.ei.client.ServerConnection;
import com.renrirex.iplat4mandroid.core.ei.data.Database;
import com.renrirex.iplat4mandroid.core.ei.service.EiService;
import com.renrirex.iplat4mandroid.core.util.AgentSetup;
import com.renrirex.iplat4mandroid.core.util.ServerUrls;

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
		String appcode = activity.getApplicationInfo().packageName;
		indata.put("appCode", appcode);
		indata.put("projectName", "platmbs");
		indata.put("serviceName", "MA0000");
		indata.put("methodName", "queryForLatestVersion");
		indata.put("parameter_compressdata", "true");
		indata.put("parameter_encryptdata", "true");

		if(EiService.getBoundService() != null) {
			EiClient eiClient = EiService.getBoundService().getStateManager();
			eiClient.connection.setAgentUrl(ServerUrls.getAgentUrl(activity));
			ServerConnection connection = eiClient.connection;
			String host = ServerUrls.getServerHost(activity);
			// 未配置服务器地址时使用默认地址
			connection.setServiceUrl(host.trim().length() != 0 ? "http://" + host + "/iPlatMBS/LoginService"
					: ServerUrls.getDefaultServiceUrl(activity, R.id.credit_archives_layout));
			eiClient.connection.setCipherKey("0123456789abcdef");
			eiClient.connection.setCipherIv("0123456789abcdef");
			eiClient.connection.setToken(null);
			eiClient.executeAsync(indata, this, "getServerVersionCallback");
		} else {
			AgentSetup.initialize(activity);
			AgentSetup.getClient().executeAsync(indata, this, "getServerVersionCallback");
		}
		
		return 0;
	}
}
