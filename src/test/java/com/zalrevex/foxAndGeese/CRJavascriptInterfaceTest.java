/*
 * Checks, on a plain Activity built by Robolectric, that CRJavascriptInterface's finishActivity
 * marks the activity it was given as finishing.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CRJavascriptInterfaceTest {

	@Test
	public void finishActivityClosesTheActivityItWasGiven() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new CRJavascriptInterface(activity).finishActivity();
		assertTrue(activity.isFinishing());
	}
}
