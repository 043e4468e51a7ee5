/*
 * Drives the Game activity end to end under Robolectric. A test writes a position and settings to
 * the preferences, builds Game the way the menu starts it, then taps sprites and advances time
 * with Screen.run. It checks the results in three places: the preference keys Game stores, the
 * activities Game starts, and the sprites drawn on the engine's scene. board, sprites and clock
 * read what is drawn rather than Game's fields. board also has an overload that builds a
 * 33-character position string from field indexes for resume to write.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The end of a game, the game screen's buttons and clock, and pausing and resuming a game. */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
	/**
	 * Fetched through Screen.prefs in setUp and read after each game to check what Game stored.
	 */
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		Screen.music();
		prefs = Screen.prefs(RuntimeEnvironment.getApplication());
	}

	/** A board of 33 fields, row by row: the fox on one field and geese on the others given. */
	private static String board(int fox, int... geese) {
		// new String(new char[33]) is 33 NUL characters, and replacing them with '.' gives an
		// empty board. For example, board(16, 17) puts 'F' at 16 and 'G' at 17. A goose index
		// equal to fox overwrites the fox.
		char[] fields = new String(new char[33]).replace('\0', '.').toCharArray();
		fields[fox] = 'F';
		for (int goose : geese) {
			fields[goose] = 'G';
		}
		return new String(fields);
	}

	/** Starts a Game on a saved position, as the menu's resume does: side is Fox, Geese or Multi. */
	private static Game resume(String board, boolean foxTurn, String side, int level, int seconds) {
		// activeField is the fox's own field when the fox is to move and 100 otherwise. The Play
		// key is built from side, so "Fox" writes PlayFox. The Saved keys and timeInGame give the
		// resumed game its timer, level and starting seconds.
		Screen.position(RuntimeEnvironment.getApplication(), board, foxTurn)
				.putInt("activeField", foxTurn ? board.indexOf('F') : 100).putBoolean("Play" + side, true)
				.putBoolean("TimeOnSaved", true).putInt("DifficultyLevelSaved", level).putInt("timeInGame", seconds)
				.commit();
		// setup() drives the activity through create, start and resume, so Game's scene exists
		// when this returns.
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	private static List<Sprite> sprites(Scene scene, String name) {
		List<Sprite> found = new ArrayList<Sprite>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChild(i);
			// The whole path must match, so name is a regular expression applied to the part after
			// the last slash. For example, "(fox|goose)_ball.*" also matches the selected-ball
			// textures.
			if (child instanceof Sprite && ((Sprite) child).getTextureRegion().getPath().matches(".*/" + name)) {
				found.add((Sprite) child);
			}
		}
		return found;
	}

	private static Sprite field(Game game, int index) {
		// Index n is the nth free_ball sprite in child order, which the tests use as field n.
		return sprites(game.getEngine().getScene(), "free_ball.png").get(index);
	}

	/** The board as the player sees it: 'F' or 'G' where a fox or goose ball lies on a field. */
	private static String board(Game game) {
		Scene scene = game.getEngine().getScene();
		StringBuilder board = new StringBuilder();
		for (Sprite field : sprites(scene, "free_ball.png")) {
			char shown = '.';
			for (Sprite ball : sprites(scene, "(fox|goose)_ball.*")) {
				// A ball counts for a field only when its x and y are exactly equal to the
				// field's.
				if (ball.getX() == field.getX() && ball.getY() == field.getY()) {
					shown = ball.getTextureRegion().getPath().contains("fox") ? 'F' : 'G';
				}
			}
			board.append(shown);
		}
		return board.toString();
	}

	/** The clock as shown: its visible digits from left to right, as mm:ss. */
	private static String clock(Game game) {
		// Keyed by x, the TreeMap orders the visible digits from left to right. The path
		// "…/t5.png" becomes "5", and four digits such as 0,1,2,3 become "01:23". Any other count
		// of digits is returned without a colon.
		TreeMap<Float, String> shown = new TreeMap<Float, String>();
		for (Sprite sprite : sprites(game.getEngine().getScene(), "t\\d.png")) {
			if (sprite.isVisible()) {
				shown.put(sprite.getX(), sprite.getTextureRegion().getPath().replaceAll(".*/t|.png", ""));
			}
		}
		return String.join("", shown.values()).replaceAll("^(..)(..)$", "$1:$2");
	}

	private static String next(Game game) {
		// getNextStartedActivity removes the intent it returns, so a second call gives the next
		// intent or null.
		Intent intent = shadowOf(game).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * Sends a full press and release, then idles the main looper so posted work such as finishing
	 * runs before the test checks.
	 */
	private static void back(Game game) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Called right after a game's end: WinLose starts 3 s later and the game finishes. */
	private static void endsInThreeSeconds(Game game) {
		// The two runs add up to 3300 ms, so the checks fall on either side of the 3 s mark.
		Screen.run(2400);
		assertNull(next(game));
		assertFalse(game.isFinishing());
		Screen.run(900);
		assertEquals(WinLose.class.getName(), next(game));
		assertTrue(game.isFinishing());
	}

	@Test
	public void foxLeavingFourGeeseWinsAndIsRankedByTime() {
		// Three medium scores at 60, 90 and 300 s. A win after 120 saved seconds belongs at index
		// 2 and pushes "c" down to index 3.
		prefs.edit().putInt("ScoresMediumCount", 3).putString("ScoresMedium0", "a").putInt("ScoresMediumTime0", 60)
				.putString("ScoresMedium1", "b").putInt("ScoresMediumTime1", 90)
				.putString("ScoresMedium2", "c").putInt("ScoresMediumTime2", 300).commit();
		// The human fox on 16 jumps the goose on 17 and lands on 18; four geese are left.
		Game game = resume(board(16, 0, 1, 2, 17, 30), true, "Fox", 1, 120);
		Screen.tap(game, field(game, 18));
		Screen.run(1000);

		assertTrue(prefs.getBoolean("Win", false));
		assertTrue(prefs.getBoolean("Fox", false));
		assertFalse(prefs.getBoolean("readyToResume", true));
		assertEquals(4, prefs.getInt("ScoresMediumCount", 0));
		int time = prefs.getInt("ScoresMediumTime2", 0);
		// The 120 saved seconds plus the clock's ticks; the 121 to 123 window leaves room for
		// timing.
		assertTrue(time + " s", time > 120 && time < 124);
		assertEquals(60, prefs.getInt("ScoresMediumTime0", 0));
		assertEquals(90, prefs.getInt("ScoresMediumTime1", 0));
		assertEquals(300, prefs.getInt("ScoresMediumTime3", 0));
		assertEquals("c", prefs.getString("ScoresMedium3", null));
		assertTrue(prefs.getBoolean("ScoresMediumFox2", false));
		// The new entry's name differs from "c", which shows that "c" was moved rather than
		// overwritten.
		assertFalse(prefs.getString("ScoresMedium2", "c").equals("c"));
		assertEquals(0, prefs.getInt("ScoresEasyCount", 0) + prefs.getInt("ScoresHardCount", 0));
		endsInThreeSeconds(game);
	}

	@Test
	public void geeseClosingInTheFoxWinAndAFullListKeepsItsFastest() {
		// Fifteen hard scores at 10, 20, …, 150 s; the count staying at 15 shows the list is full.
		SharedPreferences.Editor editor = prefs.edit().putInt("ScoresHardCount", 15);
		for (int i = 0; i < 15; i++) {
			editor.putString("ScoresHard" + i, "d" + i).putInt("ScoresHardTime" + i, 10 * i + 10)
					.putBoolean("ScoresHardFox" + i, true);
		}
		editor.commit();
		// The fox is on 0 with geese on 1, 3, 4 and on 2, 8; the goose from 9 to 10 takes its last jump.
		Game game = resume(board(0, 1, 2, 3, 4, 8, 9), false, "Geese", 2, 55);
		Screen.tap(game, field(game, 9));
		Screen.tap(game, field(game, 10));

		assertTrue(prefs.getBoolean("Win", false));
		assertFalse(prefs.getBoolean("Fox", true));
		assertFalse(prefs.getBoolean("readyToResume", true));
		assertEquals(15, prefs.getInt("ScoresHardCount", 0));
		// A win at about 55 s goes after the 50 s entry at index 4. Every later entry moves down
		// one place, so index i holds 10*i seconds and name d(i-1), and the 150 s entry d14 drops
		// off the end.
		for (int i = 0; i < 15; i++) {
			if (i == 5) {
				int time = prefs.getInt("ScoresHardTime5", 0);
				assertTrue(time + " s", time >= 55 && time < 59);
				assertFalse(prefs.getBoolean("ScoresHardFox5", true));
			} else {
				assertEquals(i < 5 ? 10 * i + 10 : 10 * i, prefs.getInt("ScoresHardTime" + i, 0));
				assertEquals(i < 5 ? "d" + i : "d" + (i - 1), prefs.getString("ScoresHard" + i, null));
			}
		}
	}

	@Test
	public void aTimedGameIsLostAtSixtyMinutes() {
		// 3598 saved seconds: the first tick shows 59:59, and one more second ends the game as a
		// loss, with the clock then showing 99:59.
		Game game = resume(board(16, 0, 1, 2, 3, 4, 5), true, "Fox", 0, 3598);
		// The first tick of the clock adds a second at once.
		Screen.run(100);
		assertEquals("59:59", clock(game));
		assertTrue(prefs.getBoolean("readyToResume", false));

		Screen.run(1000);
		assertEquals("99:59", clock(game));
		assertFalse(prefs.getBoolean("Win", true));
		assertTrue(prefs.getBoolean("Fox", false));
		assertFalse(prefs.getBoolean("readyToResume", true));
		assertEquals(0, prefs.getInt("ScoresEasyCount", 0));
		endsInThreeSeconds(game);
	}

	@Test
	public void gameButtonsClockAndBackKey() {
		// A new game rather than a resumed one, with the fox side and the timer taken from the
		// settings keys.
		prefs.edit().putBoolean("PlayFox", true).putBoolean("TimeOn", true).commit();
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		Scene scene = game.getEngine().getScene();
		Screen.run(100);
		assertEquals("00:01", clock(game));

		Screen.tap(game, sprites(scene, "new_game.png").get(0));
		Scene dialog = scene.getChildScene();
		assertNotNull(dialog);
		back(game);
		assertFalse(game.isFinishing());
		assertSame(dialog, scene.getChildScene());
		Screen.tap(game, sprites(dialog, "btnNo_restart.png").get(0));
		assertNull(scene.getChildScene());
		Screen.tap(game, sprites(scene, "help.png").get(0));
		assertEquals(Rules.class.getName(), next(game));
		assertFalse(game.isFinishing());
		// Opening Rules did not finish Game, so the Back press that follows is what finishes it.
		back(game);
		assertTrue(game.isFinishing());

		// Yes in the restart dialog starts a new game in place of a resumed one.
		Game resumed = resume(board(16, 0, 1, 2, 3, 4, 5), true, "Fox", 0, 0);
		scene = resumed.getEngine().getScene();
		Screen.tap(resumed, sprites(scene, "new_game.png").get(0));
		Screen.tap(resumed, sprites(scene.getChildScene(), "btnYes_restart.png").get(0));
		// Yes starts a fresh Game activity, clears fromResume and finishes the resumed one.
		assertEquals(Game.class.getName(), next(resumed));
		assertFalse(prefs.getBoolean("fromResume", true));
		assertTrue(resumed.isFinishing());

		Game third = Robolectric.buildActivity(Game.class).setup().get();
		// Menu finishes the game without starting any activity.
		Screen.tap(third, sprites(third.getEngine().getScene(), "menu.png").get(0));
		assertTrue(third.isFinishing());
		assertNull(next(third));
	}

	@Test
	public void pausingSavesTheGameAndResumeRestoresIt() {
		prefs.edit().putBoolean("PlayMulti", true).putBoolean("TimeOn", true).commit();
		ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
		Game game = controller.get();
		// Two players with the fox to move: tapping field 22 moves the fox there from its start
		// field 16.
		Screen.tap(game, field(game, 22));
		Screen.run(600);
		String position = board(game);
		assertEquals(board(22, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 18, 19), position);
		String clock = clock(game);
		assertFalse(prefs.getBoolean("readyToResume", false));
		// The game music player is captured before the pause, because the check is on that
		// instance's state.
		MediaPlayer music = MusicManager.gamePlayer;
		controller.pause();
		assertTrue(prefs.getBoolean("readyToResume", false));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		// fields22 holds 2, the value a fox field has in Game's fields array.
		assertEquals(2, prefs.getInt("fields22", 0));
		assertFalse(prefs.getBoolean("foxTurn", true));

		// The menu's resume sets fromResume.
		prefs.edit().putBoolean("fromResume", true).commit();
		Game resumed = Robolectric.buildActivity(Game.class).setup().get();
		Screen.run(100);
		assertEquals(position, board(resumed));
		// The clock goes on from the saved time; its first tick adds a second at once.
		int seconds = Integer.parseInt(clock.substring(0, 2)) * 60 + Integer.parseInt(clock.substring(3)) + 1;
		assertEquals(String.format("%02d:%02d", seconds / 60, seconds % 60), clock(resumed));
		// The geese are to move: a goose steps from 14 to 15.
		Screen.tap(resumed, field(resumed, 14));
		Screen.tap(resumed, field(resumed, 15));
		Screen.run(600);
		// Only fields 14 and 15 change, becoming ".G"; every other field matches the saved
		// position.
		assertEquals(position.substring(0, 14) + ".G" + position.substring(16), board(resumed));
	}
}
