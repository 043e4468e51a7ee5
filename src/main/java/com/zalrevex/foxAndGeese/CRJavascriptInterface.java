package com.zalrevex.foxAndGeese;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * Keeps the activity given at construction; finishActivity closes it.
 */
public class CRJavascriptInterface {
    Activity activity;

    /** Instantiate the interface and set the context */
    CRJavascriptInterface(Activity a) {
        activity = a;
    }

    /** finish the activity */
    @JavascriptInterface
    public void finishActivity() {
        activity.finish();
    }
}
