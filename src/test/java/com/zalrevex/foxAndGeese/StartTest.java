/*
 * Checks the launch path: GameSplash shows a SplashScene with its splash image and plane sprite,
 * then after about three seconds starts FoxAndGeeseActivity and finishes. The menu is then built
 * from that exact intent, and the test checks its scene, its music flag and its banner container.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.SplashScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the app opens on GameSplash, which hands over to the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashShowsThenStartsTheMainMenu() throws Exception {
		Screen.music();
		GameSplash splash = Robolectric.buildActivity(GameSplash.class).setup().get();
		Scene scene = splash.getEngine().getScene();
		assertTrue(scene instanceof SplashScene);
		assertTrue(((Sprite) scene.getChild(0)).getTextureRegion().getPath().endsWith("splash.jpg"));
		assertTrue(((Sprite) scene.getChild(1)).getTextureRegion().getPath().endsWith("plane.png"));

		// At 2800 ms on the looper clock the splash is still up. After 400 ms more (3200 in all)
		// it has moved on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(FoxAndGeeseActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Built from the intent the splash started, so the menu sees the same extras a real launch
		// would.
		FoxAndGeeseActivity menu = Robolectric.buildActivity(FoxAndGeeseActivity.class, next).setup().get();
		assertTrue(menu.getEngine().getScene().getChildCount() > 0);
		assertTrue(MusicManager.isMenuPlayerStart);
		// Runs work the menu posted after setup, which the banner checks need.
		shadowOf(Looper.getMainLooper()).idle();
		RelativeLayout banner = menu.findViewById(R.id.adContainer);
		assertEquals(View.VISIBLE, banner.getVisibility());
		// The container is shown and holds exactly one child view.
		assertEquals(1, banner.getChildCount());
	}
}
