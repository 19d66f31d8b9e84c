package evtenia.net.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import evtenia.net.mobile.ApiConfig;

/**
 * Restores the settings every request needs from the "data" preferences: the server address
 * saved at login ("IP") and the proxy settings. Static fields do not survive a restart of the
 * process, the preferences do.
 */
public final class AppInitializer {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
		init();
	}

	public static void init() {
		if (context == null)
			return;
		SharedPreferences data = context.getSharedPreferences("data", Context.MODE_PRIVATE);
		String ip = data.getString("IP", "");
		if (!"".equals(ip) && !ip.equals(ApiConfig.serverHost))
			ApiConfig.setServerHost(ip);
		String proxyIP = data.getString("proxyIP", "");
		if (!"".equals(proxyIP))
			ProxyConfig.proxyHost = proxyIP;
		String proxyPORT = data.getString("proxyPORT", "");
		if (!"".equals(proxyPORT))
			ProxyConfig.proxyPort = Integer.parseInt(proxyPORT);
		String proxyNAME = data.getString("proxyNAME", "");
		if (!"".equals(proxyNAME))
			ProxyConfig.proxyUser = proxyNAME;
		String proxyPWD = data.getString("proxyPWD", "");
		if (!"".equals(proxyPWD))
			ProxyConfig.proxyPassword = proxyPWD;
		ProxyConfig.useProxy = data.getBoolean("proxyAPPLY", false);
	}
}
