package com.jirbo.adcolony;

import android.app.Activity;

/**
 * Stand-in for the AdColony video ad SDK: nothing is fetched and no ad is ever available.
 */
public class AdColony {
	public static void configure(Activity activity, String clientOptions, String appId, String... zoneIds) {
	}

	public static void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
	}
}
