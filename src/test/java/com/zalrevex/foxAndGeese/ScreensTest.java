/*
 * Checks three screens: WinLose, drawn as an AndEngine scene, and Rules and Scores, which are
 * built from Android views. Scene sprites are identified by texture path, trimmed by art(). View
 * images are identified by the drawable resource each was created from. setUp resets MusicManager
 * and opens the preferences file before each test, and each test writes the values its screen
 * reads when created. WinLose buttons are tapped through Screen.tap at a sprite's centre. View
 * buttons are tapped through the local tap, which sends raw down and up events.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

/** The result screen (WinLose), the rules and the best scores. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private SharedPreferences prefs;

	@Before
	public void setUp() throws Exception {
		Screen.music();
		prefs = Screen.prefs(RuntimeEnvironment.getApplication());
	}

	private static String art(IEntity sprite) {
		// Greedy removal up to the last endgame_animation or win_lost folder. For example,
		// ".../win_lost/won.jpg" becomes "won.jpg", and
		// ".../endgame_animation/geese_win/geese_win_short.png" becomes
		// "geese_win/geese_win_short.png".
		return ((Sprite) sprite).getTextureRegion().getPath().replaceAll(".*/(endgame_animation|win_lost)/", "");
	}

	/** The figures and animations shown, the background (child 0, holding the buttons) left out. */
	private static List<String> shown(Scene scene) {
		List<String> shown = new ArrayList<String>();
		// Starts at 1 to skip the background. Hidden children are left out, so the list shows only
		// what is drawn.
		for (int i = 1; i < scene.getChildCount(); i++) {
			if (scene.getChild(i).isVisible()) {
				shown.add(art(scene.getChild(i)));
			}
		}
		return shown;
	}

	private static Sprite button(Scene scene, String name) {
		// Buttons are children of the background sprite, not of the scene. A name matches only as
		// the last path segment, and a missing button fails with its name.
		IEntity background = scene.getChild(0);
		for (int i = 0; i < background.getChildCount(); i++) {
			if (art(background.getChild(i)).endsWith("/" + name)) {
				return (Sprite) background.getChild(i);
			}
		}
		throw new AssertionError(name);
	}

	private static String next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Null when the screen started nothing; otherwise the started class name.
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * Depth-first, parent before children, so list order follows the layout tree. The tests rely
	 * on this when they pick items by index.
	 */
	private static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	private static int picture(ImageView view) {
		// The resource id the shadow drawable was created from, used to tell images apart.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static View withPicture(Activity activity, int resId) {
		for (ImageView view : views(activity.getWindow().getDecorView(), ImageView.class)) {
			// Returns the first view in tree order that has the picture, and fails with the id if
			// none does.
			if (picture(view) == resId) {
				return view;
			}
		}
		throw new AssertionError(resId);
	}

	/** A finger down and up on a view; these buttons act in onTouchEvent. */
	private static void tap(View view) {
		// Fails on a hidden button instead of sending touches to it.
		assertEquals(View.VISIBLE, view.getVisibility());
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Point (1, 1) in the view's own coordinates lies inside any view at least 2 px wide
			// and high.
			MotionEvent event = MotionEvent.obtain(0, 0, action, 1, 1, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	@Test
	public void winLoseShowsTheOutcomeAnimatesAndLeaves() {
		// Indexed by i: 0 geese lost, 1 geese won, 2 fox lost, 3 fox won.
		String[] figures = {"geese_loose/geese_loose_short.png", "geese_win/geese_win_short.png",
				"fox_loses/fox_looses_short.png", "fox_wins/fox_wins_short.png"};
		// Fox won, fox lost, geese won, geese lost; each screen is paused before the next.
		for (int i = 3; i >= 0; i--) {
			// Fox is set for i 2 and 3, and Win for odd i. So i = 3 gives Fox true and Win true,
			// which is the fox_wins figure.
			prefs.edit().putBoolean("Fox", i >= 2).putBoolean("Win", i % 2 == 1).commit();
			ActivityController<WinLose> controller = Robolectric.buildActivity(WinLose.class).setup();
			WinLose screen = controller.get();
			Scene scene = screen.getEngine().getScene();
			// Odd i means a win, so the background is won.jpg; otherwise it is lost.jpg.
			assertEquals(i % 2 == 1 ? "won.jpg" : "lost.jpg", art(scene.getChild(0)));
			assertEquals(Arrays.asList(figures[i]), shown(scene));
			if (i == 3) {
				Screen.tap(screen, button(scene, "new_game.png"));
				// New game both finishes WinLose and starts Game.
				assertTrue(screen.isFinishing());
				assertEquals(Game.class.getName(), next(screen));
			}
			if (i == 2) {
				Screen.tap(screen, button(scene, "menu.png"));
				// Menu finishes WinLose and starts nothing, so the screen beneath shows again.
				assertTrue(screen.isFinishing());
				assertNull(next(screen));
			}
			if (i < 2) {
				// About 1.5 s in, the animation replaces the figure and the winning side's theme
				// plays: the geese's when they won, the fox's when they lost.
				long start = System.currentTimeMillis();
				// Polls in steps of about 20 ms until the figure changes, for at most 2 s.
				while (shown(scene).get(0).equals(figures[i]) && System.currentTimeMillis() - start < 2000) {
					Screen.run(20);
				}
				// "geese_win/geese_win_short.png" becomes "geese_win/0000z.png": the same folder
				// with the animation's image.
				assertEquals(Arrays.asList(figures[i].replaceAll("/.*", "/0000z.png")), shown(scene));
				MediaPlayer theme = i == 1 ? MusicManager.soundGeeseWin : MusicManager.soundFoxWin;
				assertTrue(theme != null && theme.isPlaying());
				// For the geese win the fox theme must not exist at all. For i = 0 this always
				// holds.
				assertTrue(i == 0 || MusicManager.soundFoxWin == null);
			}
			if (i == 0) {
				// 2 s later the animation stops and the figure is back.
				Screen.run(2100);
				assertEquals(Arrays.asList(figures[0]), shown(scene));
			}
			// Pausing the screen before the next one is built keeps the iterations apart.
			controller.pause();
		}
	}

	@Test
	public void rulesShowTextsAndPicturesAndCloseByMenuOrBack() {
		ActivityController<Rules> controller = Robolectric.buildActivity(Rules.class).setup();
		// Sends window focus, which setup() does not, so anything Rules does on gaining focus has
		// run.
		controller.windowFocusChanged(true);
		Rules rules = controller.get();
		List<ScrollView> scroll = views(rules.getWindow().getDecorView(), ScrollView.class);
		assertEquals(1, scroll.size());
		List<TextView> texts = views(scroll.get(0), TextView.class);
		// Seven text blocks inside the one ScrollView, in tree order from the first rule to the
		// last.
		assertEquals(7, texts.size());
		assertTrue(texts.get(0).getText().toString().contains("17 geese"));
		assertTrue(texts.get(6).getText().toString().contains("only 4 geese remain"));
		List<ImageView> pictures = views(scroll.get(0), ImageView.class);
		assertEquals(6, pictures.size());
		// The sixth picture is rules_6.
		assertEquals(R.drawable.rules_6, picture(pictures.get(5)));

		// The first ImageButton in tree order is the one that closes Rules.
		tap(views(rules.getWindow().getDecorView(), ImageButton.class).get(0));
		assertTrue(rules.isFinishing());

		Rules again = Robolectric.buildActivity(Rules.class).setup().get();
		// A fresh Rules shows that back is consumed (returns true) and finishes it.
		assertTrue(again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(again.isFinishing());
	}

	@Test
	public void scoresShowTheLevelsRowsAndEraseAsksFirst() {
		// Level 1 selects the medium list, which has two rows. Times 754 s and 65 s should show as
		// 12:34 (12·60+34) and 01:05. Row 0 has the fox flag and row 1 has none. The easy and hard
		// counts are there so the test can show that erase leaves them alone.
		prefs.edit().putInt("DifficultyLevelForScores", 1).putInt("ScoresMediumCount", 2)
				.putString("ScoresMedium0", "Mar 1, 2024 10:00").putInt("ScoresMediumTime0", 754)
				.putBoolean("ScoresMediumFox0", true)
				.putString("ScoresMedium1", "Mar 2, 2024 11:00").putInt("ScoresMediumTime1", 65)
				.putInt("ScoresEasyCount", 3).putInt("ScoresHardCount", 4).commit();
		ActivityController<Scores> controller = Robolectric.buildActivity(Scores.class).setup();
		controller.windowFocusChanged(true);
		Scores scores = controller.get();
		// The first ScrollView holds the score rows.
		View list = views(scores.getWindow().getDecorView(), ScrollView.class).get(0);
		List<String> rows = new ArrayList<String>();
		for (TextView text : views(list, TextView.class)) {
			rows.add(text.getText().toString());
		}
		assertEquals(Arrays.asList("Mar 1, 2024 10:00", "12:34", "Mar 2, 2024 11:00", "01:05"), rows);
		List<Integer> balls = new ArrayList<Integer>();
		for (ImageView image : views(list, ImageView.class)) {
			// best_scores_n images are left out, leaving only each row's ball: fox for the flagged
			// row, geese for the other.
			if (picture(image) != R.drawable.best_scores_n) {
				balls.add(picture(image));
			}
		}
		assertEquals(Arrays.asList(R.drawable.fox_ball, R.drawable.geese_ball), balls);

		View popup = withPicture(scores, R.drawable.popups);
		// The erase question exists from the start but stays hidden until Erase is tapped.
		assertEquals(View.INVISIBLE, popup.getVisibility());
		tap(withPicture(scores, R.drawable.btn_erase));
		assertEquals(View.VISIBLE, popup.getVisibility());
		// While the question shows, the list is hidden.
		assertEquals(View.INVISIBLE, list.getVisibility());
		tap(withPicture(scores, R.drawable.btnno_erase));
		assertEquals(View.INVISIBLE, popup.getVisibility());
		assertEquals(View.VISIBLE, list.getVisibility());
		// No changes nothing and leaves Scores open.
		assertEquals(2, prefs.getInt("ScoresMediumCount", 0));
		assertFalse(scores.isFinishing());

		tap(withPicture(scores, R.drawable.btn_erase));
		tap(withPicture(scores, R.drawable.btnyes_erase));
		// Yes clears only the medium count, leaves easy at 3 and hard at 4, and closes the screen.
		assertEquals(0, prefs.getInt("ScoresMediumCount", -1));
		assertEquals(3, prefs.getInt("ScoresEasyCount", 0));
		assertEquals(4, prefs.getInt("ScoresHardCount", 0));
		assertTrue(scores.isFinishing());
	}
}
