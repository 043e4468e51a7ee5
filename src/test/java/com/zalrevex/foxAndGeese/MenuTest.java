/*
 * Drives the main menu (FoxAndGeeseActivity) under Robolectric by tapping points taken from
 * Coordinate, then checks what each tap leaves behind: the shared preferences written, the
 * activity started, the popup opened as a child scene, and MusicManager's static flags. Every test
 * calls open() first, which builds the activity and binds controller, menu and prefs; tap, popup,
 * shownAt and startedScreen all read those fields. setUp clears MusicManager's static state
 * through Screen.music, since that state survives from one test to the next. Screen.tap idles the
 * main looper after each touch, so every assertion sees the tap fully handled.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main menu, driven by taps on its render view. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Kept so tests can run lifecycle steps such as pause and resume on the same menu instance.
	 */
	private ActivityController<FoxAndGeeseActivity> controller;
	private FoxAndGeeseActivity menu;
	/**
	 * The preferences file the menu writes. It is opened from the menu's context, so the test sees
	 * each committed value directly.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		// Resets MusicManager's boolean fields to false and its other public fields to null.
		// Without this, a player or flag left by an earlier test would change what
		// isMenuPlayerStart shows here.
		Screen.music();
	}

	private void open() {
		// setup() runs create, start and resume, so the engine's scene exists and touches reach it
		// before the first tap.
		controller = Robolectric.buildActivity(FoxAndGeeseActivity.class).setup();
		menu = controller.get();
		prefs = Screen.prefs(menu);
	}

	/** Taps a button whose top-left corner is at x, y. */
	private void tap(int x, int y) {
		// Coordinate gives each button's top-left corner. Adding 5 to both axes puts the touch
		// just inside the button's area: a button at (100, 200) is tapped at (105, 205) in scene
		// units.
		Screen.tap(menu, x + 5, y + 5);
	}

	private Scene popup() {
		// A popup is the child scene of the engine's current scene, so null means no popup is
		// open.
		return menu.getEngine().getScene().getChildScene();
	}

	private String startedScreen() {
		// getNextStartedActivity removes the intent it returns, so each call reports only what was
		// started since the previous call, or null if nothing was.
		Intent intent = shadowOf(menu).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** The art shown at x, y of a scene: the last visible sprite placed there. */
	private String shownAt(Scene scene, int x, int y) {
		// No break: a later visible child at the same spot replaces an earlier match, so the
		// sprite added last wins. Positions are compared as exact floats, and any match is cast to
		// Sprite. Null means nothing visible sits exactly there.
		String path = null;
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			if (child.isVisible() && child.getX() == x && child.getY() == y) {
				path = ((Sprite) child).getTextureRegion().getPath();
			}
		}
		return path;
	}

	/**
	 * A negative sideX takes the multiplayer button and skips the side choice. Otherwise the flow
	 * goes single player, then the side button at (sideX, sideY).
	 */
	private void newGame(int sideX, int sideY) {
		tap(Coordinate.MENU_START_X, Coordinate.MENU_START_Y);
		if (sideX >= 0) {
			tap(Coordinate.PRE_NEW_SINGLE_X, Coordinate.PRE_NEW_SINGLE_Y);
			tap(sideX, sideY);
		} else {
			tap(Coordinate.PRE_NEW_MULTI_X, Coordinate.PRE_NEW_MULTI_Y);
		}
	}

	@Test
	public void startPicksTheSideAndStartsANewGame() {
		open();
		newGame(Coordinate.PRE_NEW_FOX_X, Coordinate.PRE_NEW_FOX_Y);
		assertEquals(Game.class.getName(), startedScreen());
		assertTrue(prefs.getBoolean("PlayFox", false));
		// Defaults are true, so this only passes if the menu stored each of these keys as false. A
		// key that was never written would fail here.
		assertFalse(prefs.getBoolean("PlayGeese", true) || prefs.getBoolean("PlayMulti", true) || prefs.getBoolean("fromResume", true));
		// Starting a game clears the menu-music flag. Compare the Scores case, where the flag
		// stays set.
		assertFalse(MusicManager.isMenuPlayerStart);

		// The same activity and preferences carry over, so each later game must switch the earlier
		// side's flag back off.
		newGame(Coordinate.PRE_NEW_GEESE_X, Coordinate.PRE_NEW_GEESE_Y);
		assertEquals(Game.class.getName(), startedScreen());
		assertTrue(prefs.getBoolean("PlayGeese", false));
		assertFalse(prefs.getBoolean("PlayFox", true) || prefs.getBoolean("PlayMulti", true));

		// -1 selects the multiplayer path in newGame.
		newGame(-1, -1);
		assertEquals(Game.class.getName(), startedScreen());
		assertTrue(prefs.getBoolean("PlayMulti", false));
		assertFalse(prefs.getBoolean("PlayFox", true) || prefs.getBoolean("PlayGeese", true));

		// the back button of a popup returns to the menu without a game
		tap(Coordinate.MENU_START_X, Coordinate.MENU_START_Y);
		// TOMENU closes the side-choice popup.
		tap(Coordinate.PRE_NEW_TOMENU_X, Coordinate.PRE_NEW_TOMENU_Y);
		assertNull(popup());
		assertNull(startedScreen());
	}

	@Test
	public void aSavedGameIsAskedAboutAndCanBeResumed() {
		open();
		// nothing saved: Resume shows inactive and does nothing, Start asks no question
		assertTrue(shownAt(menu.getEngine().getScene(), Coordinate.MENU_RESUME_X, Coordinate.MENU_RESUME_Y).endsWith("btnResumeI.png"));
		tap(Coordinate.MENU_RESUME_X, Coordinate.MENU_RESUME_Y);
		assertNull(startedScreen());
		tap(Coordinate.MENU_START_X, Coordinate.MENU_START_Y);
		assertNotNull(shownAt(popup(), Coordinate.PRE_NEW_SINGLE_X, Coordinate.PRE_NEW_SINGLE_Y));
		// The back key closes the open popup, just as its menu button does.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertNull(popup());

		// a game is saved while the menu is away
		prefs.edit().putBoolean("readyToResume", true).commit();
		// The flag is written behind the menu's back. This pause and resume is what makes the next
		// Start tap ask the question instead of going straight to the side choice.
		controller.pause().resume();
		tap(Coordinate.MENU_START_X, Coordinate.MENU_START_Y);
		// With a saved game, Start first shows the question text, not the side buttons.
		assertNotNull(shownAt(popup(), Coordinate.PRE_NEW_TEXT_X, Coordinate.PRE_NEW_TEXT_Y));
		// No closes the question with no game started.
		tap(Coordinate.PRE_NEW_NO_X, Coordinate.PRE_NEW_NO_Y);
		assertNull(popup());
		tap(Coordinate.MENU_START_X, Coordinate.MENU_START_Y);
		// Yes moves on to the usual side-choice popup.
		tap(Coordinate.PRE_NEW_YES_X, Coordinate.PRE_NEW_YES_Y);
		assertNotNull(shownAt(popup(), Coordinate.PRE_NEW_SINGLE_X, Coordinate.PRE_NEW_SINGLE_Y));
		tap(Coordinate.PRE_NEW_TOMENU_X, Coordinate.PRE_NEW_TOMENU_Y);

		// Resume now starts Game and marks the start as a resume in the preferences.
		tap(Coordinate.MENU_RESUME_X, Coordinate.MENU_RESUME_Y);
		assertEquals(Game.class.getName(), startedScreen());
		assertTrue(prefs.getBoolean("fromResume", false));
	}

	@Test
	public void settingsWriteEachChoiceAndShowIt() {
		open();
		tap(Coordinate.MENU_SETTINGS_X, Coordinate.MENU_SETTINGS_Y);
		Scene settings = popup();
		// Default art for each setting: sound on, easy, time off.
		assertTrue(shownAt(settings, Coordinate.SETTINGS_SOUND_ON_X, Coordinate.SETTINGS_SOUND_ON_Y).endsWith("btnONsound.png"));
		assertTrue(shownAt(settings, Coordinate.SETTINGS_EASY_X, Coordinate.SETTINGS_EASY_Y).endsWith("btnEasy.png"));
		assertTrue(shownAt(settings, Coordinate.SETTINGS_TIME_OFF_X, Coordinate.SETTINGS_TIME_OFF_Y).endsWith("btnOFFtime.png"));

		// Taken before sound is turned off, so the old player's state can still be checked after
		// MusicManager's field changes.
		MediaPlayer music = MusicManager.menuPlayer;
		tap(Coordinate.SETTINGS_SOUND_OFF_X, Coordinate.SETTINGS_SOUND_OFF_Y);
		tap(Coordinate.SETTINGS_HARD_X, Coordinate.SETTINGS_HARD_Y);
		tap(Coordinate.SETTINGS_TIME_ON_X, Coordinate.SETTINGS_TIME_ON_Y);
		assertFalse(prefs.getBoolean("AllowMusic", true));
		// Hard is stored as 2 and medium as 1, as the medium check below shows.
		assertEquals(2, prefs.getInt("DifficultyLevel", 0));
		assertTrue(prefs.getBoolean("TimeOn", false));
		assertFalse(MusicManager.isMenuPlayerStart);
		// END is the shadow player's state once it has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		assertTrue(shownAt(settings, Coordinate.SETTINGS_SOUND_OFF_X, Coordinate.SETTINGS_SOUND_OFF_Y).endsWith("btnOFFsound.png"));
		// Each setting's buttons swap art as a pair: the chosen one shows its selected image, and
		// the other shows its unselected one.
		assertTrue(shownAt(settings, Coordinate.SETTINGS_SOUND_ON_X, Coordinate.SETTINGS_SOUND_ON_Y).endsWith("btnONgeneral.png"));
		assertTrue(shownAt(settings, Coordinate.SETTINGS_HARD_X, Coordinate.SETTINGS_HARD_Y).endsWith("btnHard.png"));
		assertTrue(shownAt(settings, Coordinate.SETTINGS_EASY_X, Coordinate.SETTINGS_EASY_Y).endsWith("btnEasyoff.png"));
		assertTrue(shownAt(settings, Coordinate.SETTINGS_TIME_ON_X, Coordinate.SETTINGS_TIME_ON_Y).endsWith("btnONtime.png"));

		tap(Coordinate.SETTINGS_MEDIUM_X, Coordinate.SETTINGS_MEDIUM_Y);
		tap(Coordinate.SETTINGS_SOUND_ON_X, Coordinate.SETTINGS_SOUND_ON_Y);
		assertEquals(1, prefs.getInt("DifficultyLevel", 0));
		assertTrue(prefs.getBoolean("AllowMusic", false));
		// Turning sound back on starts the menu music again.
		assertTrue(MusicManager.isMenuPlayerStart);

		tap(Coordinate.SETTINGS_MENU_X, Coordinate.SETTINGS_MENU_Y);
		assertNull(popup());
	}

	@Test
	public void bestScoresOpenTheChosenLevel() {
		open();
		tap(Coordinate.MENU_BESTSCORES_X, Coordinate.MENU_BESTSCORES_Y);
		// The level popup of best scores reuses the PRE_NEW_MEDIUM position for its medium button.
		tap(Coordinate.PRE_NEW_MEDIUM_X, Coordinate.PRE_NEW_MEDIUM_Y);
		assertEquals(Scores.class.getName(), startedScreen());
		assertEquals(1, prefs.getInt("DifficultyLevelForScores", 0));
		// the menu music plays on into Scores
		controller.pause();
		assertTrue(MusicManager.isMenuPlayerStart);
		// Resumed so the menu takes the Rules tap that follows.
		controller.resume();

		tap(Coordinate.MENU_RULES_X, Coordinate.MENU_RULES_Y);
		assertEquals(Rules.class.getName(), startedScreen());
	}

	@Test
	public void aboutRateOpensTheStorePage() {
		open();
		tap(Coordinate.MENU_ABOUT_X_FULL, Coordinate.MENU_ABOUT_Y);
		tap(Coordinate.ABOUT_RATE_X, Coordinate.ABOUT_RATE_Y);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		// Rate opens a VIEW intent whose data is Coordinate.APP_WAY.
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Coordinate.APP_WAY, intent.getDataString());
		tap(Coordinate.ABOUT_MENU_X, Coordinate.ABOUT_MENU_Y);
		assertNull(popup());
	}

	@Test
	public void exitAsksFirst() {
		open();
		tap(Coordinate.MENU_EXIT_X, Coordinate.MENU_EXIT_Y);
		tap(Coordinate.EXIT_NO_X, Coordinate.EXIT_NO_Y);
		assertNull(popup());
		assertFalse(menu.isFinishing());

		// The back key opens the same exit question as the Exit button, so YES is tapped without
		// pressing Exit again.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		tap(Coordinate.EXIT_YES_X, Coordinate.EXIT_YES_Y);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void theRateDialogShowsOnTheFourthLaunch() {
		for (int launch = 1; launch <= 3; launch++) {
			open();
			assertNull(ShadowDialog.getLatestDialog());
		}
		open();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
	}
}
