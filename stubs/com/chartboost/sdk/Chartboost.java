package com.chartboost.sdk;

import android.app.Activity;

/**
 * Stand-in for the Chartboost interstitial SDK: no ad service is reached and no interstitial is
 * ever shown, so every call is a no-op and the back key is never taken.
 */
public class Chartboost {
	private static final Chartboost INSTANCE = new Chartboost();

	public static Chartboost sharedChartboost() {
		return INSTANCE;
	}

	public void onCreate(Activity activity, String appId, String appSignature, Object delegate) {
	}

	public void startSession() {
	}

	public void cacheInterstitial() {
	}

	public void showInterstitial() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}

	public boolean onBackPressed() {
		return false;
	}
}
