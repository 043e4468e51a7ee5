/*
 * Static app settings: a platform label, a short app name, an ad key and a mutable flag for
 * showing an interstitial at startup.
 */
package com.zalrevex;

public class Constants {

    public static final String APPODEAL_KEY = "YOUR_APPODEAL_KEY";

    public static final String PLATFORM = "android";
    public static final String SHORT_NAME = "foxandgees_alfa";
    public static boolean showInterstitialOnStartup = false;
}
