package evtenia.net.mobile.utils;

/**
 * Global settings read by every HttpTask. A proxy is used only when useProxy is true and proxyHost
 * is non-null.
 */
public final class ProxyConfig {
	public static boolean useProxy = false;
	
	/** Set Username and Password */
	public static String proxyUser = null;
	/** Set Username and Password */
	public static String proxyPassword = null;
	
	/** Set Proxy Host */
	public static String proxyHost = null;
	
	/** Set Proxy Port */
	public static int proxyPort = 8080;

}
