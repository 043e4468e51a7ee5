package com.optimizer.android.adhandler;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for the banner ad handler: fetches nothing and puts one plain grey placeholder view
 * into the container, so the banner slot shows.
 */
public class AdHandlerData {
	public static void setAdContainer(Activity activity, String shortName, String platform, RelativeLayout container) {
		View banner = new View(activity);
		banner.setBackgroundColor(Color.LTGRAY);
		container.addView(banner, new RelativeLayout.LayoutParams(320, 50));
	}
}
