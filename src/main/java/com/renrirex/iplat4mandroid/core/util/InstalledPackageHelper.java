/*
 * Queries the context's PackageManager: one method tells whether an installed non-system package
 * has an exact name, and the other fetches a package's PackageInfo or null.
 */
package com.renrirex.iplat4mandroid.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

public final class InstalledPackageHelper {

	private Context context;

	public InstalledPackageHelper(Context context) {
		this.context = context;
	}

	/**
	 * First drops every package flagged as a system app, then compares names exactly, so a system
	 * package with the requested name yields false.
	 */
	public final boolean isUserAppInstalled(String packageName) {
		List<PackageInfo> packageInfoList = this.context.getPackageManager().getInstalledPackages(0);

		List userApps = new ArrayList();
		for (PackageInfo packageInfo : packageInfoList) {
			// The masked value is either zero or the positive flag bit, so <= 0 keeps only
			// packages without the system flag.
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) <= 0) {
				userApps.add(packageInfo);
			}
		}

		for (PackageInfo packageInfo : (List<PackageInfo>) userApps) {
			if (packageInfo.packageName.equals(packageName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns null when the package is not installed or the lookup throws, so callers must check
	 * for null.
	 */
	public final PackageInfo findPackageInfo(String packageName) {
		PackageInfo packageInfo = null;
		try {
			packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception ex) {
			ex.getMessage();
		}

		return packageInfo;
	}
}
