/*
 * Static helper that stores ad identifiers through init and then fills a RelativeLayout with a
 * banner. init must run before showBanner, because the posted Runnable reads SHORT_NAME and
 * PLATFORM only when it runs, and until init they are null. The int overload looks the container
 * up by view id and casts it, so that view must be a RelativeLayout.
 */
package com.zalrevex.foxAndGeese;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.optimizer.android.adhandler.AdHandlerData;

public class AdBaner {
    public static String SHORT_NAME;
    public static String PLATFORM;
    public static String APPODEAL_KEY;

    public static void init(Activity activity, String shortName, String platform, String appodealKey) {
        SHORT_NAME = shortName;
        PLATFORM = platform;
        APPODEAL_KEY = appodealKey;
        // Resets the full-screen counter on every init, so a repeated init starts it again from 0.
        prepared_full_screen = 0;
    }
    
    static public long prepared_full_screen = 0;

    // if you have RelativeLayout as a main content in Activity
    public static void showBanner(final Activity activity, int adViewContainerId) {
        showBanner(activity, (RelativeLayout) activity.findViewById(adViewContainerId));
    }
    // if your adViewContainer is anything else 
    public static void showBanner(final Activity activity, final RelativeLayout adContainer) {
        if (activity == null || adContainer == null) {
            return;
        }

        // Posting defers the work to the container's message queue, so the view changes run on the
        // UI thread even when the caller is on another thread.
        adContainer.post(new Runnable() {
            public void run() {
                adContainer.removeAllViews();

                AdHandlerData.setAdContainer(activity, SHORT_NAME, PLATFORM, adContainer);
                adContainer.setVisibility(View.VISIBLE);
                // The cast needs the container's parent to be a RelativeLayout, because
                // getLayoutParams returns the parent's layout-params type.
                RelativeLayout.LayoutParams lp
                        = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
                // Pins the container to the top edge, centred horizontally, after it is made
                // visible.
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adContainer.setLayoutParams(lp);
            }
        });
    }
}
