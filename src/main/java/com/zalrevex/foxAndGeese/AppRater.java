/*
 * Counts app launches in private preferences and sometimes opens a rate dialog that is built in
 * code. app_launched increments the stored launch count and stores the first-launch time once.
 * When the trigger condition holds, it resets the count and calls showRateDialog, passing its own
 * editor. The rate button saves a flag that makes later app_launched calls return at once. The
 * started flag lets callers ask, through getStarted, whether the dialog was opened since the last
 * launch call.
 */
package com.zalrevex.foxAndGeese;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	private final static String APP_TITLE = "foxAndGeese";
	private final static String APP_NAME = "com.zalrevex.FoxAndGeesePremium";

	private final static int DAYS_UNTIL_PROMPT = 0;
        private final static int LAUNCHES_UNTIL_PROMPT = 3;
        private final static int DAYS_UNTIL_SHOWAGAIN = 7;


	private static final String APP_ID = "YOUR_APP_ID";
	private static boolean started = false;

	public static void app_launched(Context mContext) {
                // Cleared on every launch call, so getStarted reports only on the current launch.
                started = false;
		SharedPreferences prefs = mContext.getSharedPreferences("zuminja_rate_it", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		// Once the rate button has been tapped, nothing is counted or shown again.
		if (prefs.getBoolean("dontshowagain", false)) { return ; }

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		// The condition holds for counts 4, 9, 14 and so on up to 39. Showing the dialog stores 0,
		// so the next launch reads 1, and the dialog comes back at 4, i.e. every fourth launch
		// after the first prompt.
		if (launch_count % 5 == 4 && launch_count < 40) {
			// With DAYS_UNTIL_PROMPT at 0 the added delay is 0 ms, so this check passes on any
			// launch once the first-launch time is stored.
			if (System.currentTimeMillis() >= date_firstLaunch +
					(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
  
                              // Same key as the incremented value, so the commit below stores 0
                              // instead of the increment.
                              editor.putLong("launch_count", 0);
                              showRateDialog(mContext, editor);


			}
		}
		// One commit saves the count, the first-launch time and any reset. The rate button later
		// commits through this same editor.
		editor.commit();
	}   

        public static boolean getStarted() {
            return started;
        }

	public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {

                  // Set before the dialog is built, so getStarted is already true while it is on
                  // screen. Only app_launched clears it.
                  started = true;
		final Dialog dialog = new Dialog(mContext, R.style.PauseDialog);
		dialog.setTitle("Rate " + APP_TITLE);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);
                TextView tv = new TextView(mContext);
		tv.setText("If you enjoy using " + APP_TITLE + ", please take a moment to rate it. Thanks for your support!");

		tv.setTextSize(20);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setWidth(340);
		tv.setPadding( 8, 0, 4, 10);
		ll.addView(tv);

                // Empty text views with tiny text sizes act as vertical spacers between the
                // widgets.
                tv = new TextView(mContext);
		tv.setText("");
		tv.setTextSize(3);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText("Rate " + APP_TITLE);
                b1.setTextSize(22);
                b1.setHeight(75);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
					// Commits through the editor handed over by app_launched, so the flag goes
					// into the same preferences file that app_launched checks first.
					editor.putBoolean("dontshowagain", true);
					editor.commit();
                                      mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Coordinate.APP_WAY)));
					dialog.dismiss();
			}
		});
		ll.addView(b1);

                TextView tv3 = new TextView(mContext);
		tv3.setText("");
		tv3.setTextSize(3);

		Button b2 = new Button(mContext);
		b2.setText("Remind me later");
                b2.setTextSize(22);
                b2.setHeight(75);
		// Remind me later only dismisses the dialog. No preference changes, so counting goes on
		// from the reset value.
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b2);

                TextView tv5 = new TextView(mContext);
 		tv5.setText("");
		tv5.setTextSize(1);
		ll.addView(tv5);

		dialog.setContentView(ll);
		dialog.show();		
	}
}
