package com.renrirex.iplat4mandroid.config;

/**
 * Mutable static settings shared app-wide. Only packageName has a non-empty default here.
 */
public final class AppConfig {
	public static String appName = "";
	public static String packageName = "com.renrirex.iplat4mandroid";
	public static String host = "";
	public static String region = "";
	public static String environment = "";
}
