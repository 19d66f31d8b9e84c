package com.renrirex.iplat4mandroid.mdm.client;

/**
 * Builds log tags for ANDROIDPN.
 * 
 */
public final class TagBuilder {

	/**
	 * Builds a log tag for the instance of a class.
	 * <p>
	 * The log tag start with "Androidpn_" and end with the simple name of the
	 * class.
	 * 
	 * @param clazz
	 *            the class instance
	 * @return the log tag
	 */
	public static String buildTag(Class clazz) {
		return "Androidpn_" + clazz.getSimpleName();
	}

}
