package com.zalrevex.foxAndGeese.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Utils {
	// Create a final string for storing the tag for use in logging
	public static final String TAG = "CrossReference";
	
	// Create final strings for storing the URLs used
	public static final String BANNER_URL = "http://opt.ads-server.example/ad3/api/banner/get/html?platform=android&appid=%s&width=%s&height=%s&version=%s";
	public static final String CONFIG_URL = "http://opt.ads-server.example/ad3/api/application/options?platform=android&appid=%s&width=%s&height=%s&version=%s";
	
	public static final String CLOSE_URL = "closeBanner";
	
	/**
	 * Gets the application version
	 *
	 * @param context The context of the Activity calling the method
	 * @return String version number, set in the manifest file by the programmer
	 */
	public static String getAppVersion(final Context context) {
		// If the package lookup fails, this returns "".
		String version = "";
		PackageInfo pInfo = null;
		try {
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (final PackageManager.NameNotFoundException nnfe) {
			// Intentionally blank
		}
		if (pInfo != null) {
			// The "" + prefix gives the text "null" when versionName is null, so the result is
			// never a null reference.
			version = "" + pInfo.versionName;
		}
		return version;
	}
}
