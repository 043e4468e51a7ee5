/*
 * Each test writes a side, a level and optionally a saved position to the preferences, builds
 * Game, then taps board points and advances time with Screen.run. Results are read two ways: board
 * reads Game's private fields array by reflection, and shown reads the sprites lying on each
 * point, so a test can tell the logical board apart from what is drawn. plate and movesLeft list
 * the file names of visible sprites from the plate_ani and yelow_nums folders.
 */
package com.zalrevex.foxAndGeese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Playing a game by taps and time: both human sides against the computer, two players, captures
 * and capture chains, the computer at each level and the hard countdown. Boards are 33 characters,
 * field 0 first: '.' free, 'G' a goose, 'F' the fox.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	/**
	 * Rows of 3, 3, 7, 7, 7, 3 and 3 fields. This gives 17 geese on fields 0 to 14, 18 and 19, the
	 * fox on 16, and 15 and 17 free.
	 */
	private static final String START = "GGG" + "GGG" + "GGGGGGG" + "GG.F.GG" + "......." + "..." + "...";

	private Context context;

	@Before
	public void setUp() throws Exception {
		Screen.music();
		context = RuntimeEnvironment.getApplication();
	}

	@Test
	public void humanFoxStepsAndComputerGeeseAnswerWithOneStep() {
		Game game = start(play(Screen.prefs(context).edit(), "PlayFox").putInt("DifficultyLevel", 1));
		tap(game, 22);
		// After the fox steps from 16 to 22, only the geese's reply changes other fields: one
		// field emptied and one filled make changed equal 2.
		Screen.run(1300);
		String board = board(game);
		assertEquals('F', board.charAt(22));
		int changed = 0;
		for (int i = 0; i < 33; i++) {
			if (i != 16 && i != 22 && board.charAt(i) != START.charAt(i)) {
				changed++;
			}
		}
		assertEquals(board, 2, changed);
		assertEquals(17, board.replaceAll("[^G]", "").length());
		// The fox is drawn with its select texture, so shown gives 'f' where board has 'F'.
		assertEquals(board.replace('F', 'f'), shown(game));
	}

	@Test
	public void humanGeeseSelectAndStepAndComputerFoxAnswers() {
		Game game = start(play(Screen.prefs(context).edit(), "PlayGeese"));
		tap(game, 13);
		// The tap on 13 comes while the computer fox is to move, so no goose is selected.
		assertEquals(START.replace('F', 'f'), shown(game));
		Screen.run(1700);
		String afterFox = board(game);
		assertNotEquals(START, afterFox);
		assertEquals('G', afterFox.charAt(13));
		assertEquals('.', afterFox.charAt(20));

		tap(game, 13);
		assertEquals('g', shown(game).charAt(13));
		tap(game, 20);
		// The expected board is afterFox with 13 emptied and 20 filled.
		String afterGeese = afterFox.substring(0, 13) + "." + afterFox.substring(14, 20) + "G" + afterFox.substring(21);
		assertEquals(afterGeese, board(game));
		Screen.run(1300);
		assertNotEquals(afterGeese, board(game));
		assertEquals(board(game), shown(game));
	}

	@Test
	public void twoPlayersMoveByTapsAndANewGameStartsWithAnEmptyPlate() {
		Game game = start(play(Screen.prefs(context).edit(), "PlayMulti"));
		assertEquals("000.png", plate(game));
		tap(game, 22);
		Screen.run(1000);
		String afterFox = "GGG" + "GGG" + "GGGGGGG" + "GG...GG" + "..F...." + "..." + "...";
		assertEquals(afterFox, board(game));

		tap(game, 14);
		// The goose on 14 steps to 21, next to the fox on 22.
		tap(game, 21);
		Screen.run(1000);
		String afterGeese = "GGG" + "GGG" + "GGGGGGG" + "G....GG" + ".GF...." + "..." + "...";
		assertEquals(afterGeese, board(game));
		assertEquals(afterGeese.replace('F', 'f'), shown(game));

		// Tapping 20 makes the fox jump the goose on 21: 21 empties and the plate moves from 000
		// to 001.
		tap(game, 20);
		Screen.run(1000);
		assertEquals("GGG" + "GGG" + "GGGGGGG" + "G....GG" + "F......" + "..." + "...", board(game));
		assertEquals("001.png", plate(game));
	}

	@Test
	public void captureRemovesTheGooseAfter700msAndAChainKeepsTheTurn() {
		// The fox on 16 can jump the goose on 17 to 18, and from 18 jump the goose on 24 to 28.
		String start = "GGG" + "G.G" + "......." + "...FG.." + "....G.." + "..." + "...";
		Game game = start(play(Screen.position(context, start, true), "PlayFox").putInt("activeField", 16));
		assertEquals("010.png", plate(game));
		tap(game, 18);
		// Right after the jump, goose 17 is still in fields and still drawn.
		assertEquals('G', shown(game).charAt(17));
		assertEquals('G', board(game).charAt(17));

		Screen.run(1700);
		String chain = "GGG" + "G.G" + "......." + ".....F." + "....G.." + "..." + "...";
		assertEquals(chain, board(game));
		assertEquals(chain.replace('F', 'f'), shown(game));
		assertEquals("011.png", plate(game));
		// A plain step to 19 is refused while a further capture is open; the tap on 28 below takes
		// the goose on 24.
		tap(game, 19);
		assertEquals(chain, board(game));

		tap(game, 28);
		Screen.run(1000);
		String end = "GGG" + "G.G" + "......." + "......." + "......." + ".F." + "...";
		assertEquals(end, board(game));
		assertEquals(end, shown(game));
		assertEquals("012.png", plate(game));
	}

	@Test
	public void computerFoxTakesACaptureAndComputerGeeseStepAtEachLevel() {
		String capture = "GGG" + "G.G" + "......." + "...FG.." + "......." + "..." + "...";
		// At levels 1 and 2 the computer fox takes the capture from 16 over 17 to 18.
		for (int level = 1; level <= 2; level++) {
			Game game = start(play(Screen.position(context, capture, true), "PlayGeese")
					.putInt("DifficultyLevelSaved", level).putInt("activeField", 16));
			Screen.run(2000);
			assertEquals("GGG" + "G.G" + "......." + ".....F." + "......." + "..." + "...", board(game));
			game.getEngine().stop();
		}

		String geese = "GGG" + "GGG" + "......." + "......." + "......." + ".F." + "...";
		// Geese fill fields 0 to 5 and the fox is on 28. Whatever the level, the computer's goose
		// step must be one of these from-to pairs.
		String[] steps = {"3-8", "4-8", "4-9", "4-10", "5-10"};
		for (int level = 0; level <= 2; level++) {
			Game game = start(play(Screen.position(context, geese, false), "PlayFox")
					.putInt("DifficultyLevelSaved", level).putInt("activeField", 100));
			Screen.run(1300);
			String board = board(game);
			// With geese only on 0 to 5, the first free field is the one the goose left, and the
			// first goose from field 6 on is where it went.
			int from = board.indexOf('.');
			int to = board.indexOf('G', 6);
			assertTrue(board, Arrays.asList(steps).contains(from + "-" + to));
			assertEquals(board.replace('F', 'f'), shown(game));
			game.getEngine().stop();
		}
	}

	@Test
	public void hardCountdownShowsMovesLeftAndAtZeroTheEatDialogRemovesAGoose() {
		String start = "GGG" + "GGG" + "......." + "...F..." + "......." + "..." + "...";
		// leftGeesesHard 1 shows the digits y1 then y0, units first. After the goose steps from 5
		// to 10, the digits read y0 then y3.
		Game game = start(play(Screen.position(context, start, false), "PlayGeese")
				.putInt("DifficultyLevelSaved", 2).putInt("leftGeesesHard", 1).putInt("leftGeesesHardLevel", 0)
				.putInt("activeField", 100));
		assertEquals("y1.png y0.png", movesLeft(game));
		tap(game, 5);
		tap(game, 10);
		Scene dialog = game.getEngine().getScene().getChildScene();
		// The dialog's second child is the goose-eaten button, which is tapped below.
		assertTrue(((Sprite) dialog.getChild(1)).getTextureRegion().getPath().endsWith("/btnGooseeaten.png"));
		assertEquals("y0.png y3.png", movesLeft(game));

		Screen.tap(game, (Sprite) dialog.getChild(1));
		assertNull(game.getEngine().getScene().getChildScene());
		// The goose on 0 is removed and the step from 5 to 10 stands.
		assertEquals(".GG" + "GG." + "....G.." + "...F..." + "......." + "..." + "...", board(game));
		assertEquals('.', shown(game).charAt(0));
		assertEquals("012.png", plate(game));
	}

	/**
	 * Sets exactly one of the three Play flags to true and the other two to false, so no earlier
	 * value can mix sides.
	 */
	private static SharedPreferences.Editor play(SharedPreferences.Editor editor, String side) {
		for (String key : new String[] {"PlayFox", "PlayGeese", "PlayMulti"}) {
			editor.putBoolean(key, key.equals(side));
		}
		return editor;
	}

	private static Game start(SharedPreferences.Editor editor) {
		editor.commit();
		return Robolectric.buildActivity(Game.class).setup().get();
	}

	/** Taps the middle of board point num: the game scene holds the background, then the 33 points. */
	private static void tap(Game game, int num) {
		Screen.tap(game, (Sprite) game.getEngine().getScene().getChild(1 + num));
	}

	private static String board(Game game) {
		try {
			Field field = Game.class.getDeclaredField("fields");
			field.setAccessible(true);
			StringBuilder board = new StringBuilder();
			for (int value : (int[]) field.get(game)) {
				// Field values 0, 1 and 2 map to '.', 'G' and 'F'.
				board.append(".GF".charAt(value));
			}
			return board.toString();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The pieces a player sees on the points: 'g' a selected goose, 'f' the fox shown pressed. */
	private static String shown(Game game) {
		Scene scene = game.getEngine().getScene();
		char[] shown = new char[33];
		for (int i = 0; i < 33; i++) {
			IEntity point = scene.getChild(1 + i);
			shown[i] = '.';
			// Children from index 34 on come after the background and the 33 points. Each visible
			// one with a ball texture at a point's exact position sets that point's letter, and
			// later children override earlier ones.
			for (int j = 34; j < scene.getChildCount(); j++) {
				IEntity child = scene.getChild(j);
				if (child.getX() == point.getX() && child.getY() == point.getY() && child.isVisible()) {
					String path = ((Sprite) child).getTextureRegion().getPath();
					int piece = Arrays.asList("/goose_ball.png", "/goose_ball_slct.png", "/fox_ball.png", "/fox_ball_select.png")
							.indexOf(path.substring(path.lastIndexOf('/')));
					if (piece >= 0) {
						shown[i] = "GgFf".charAt(piece);
					}
				}
			}
		}
		return new String(shown);
	}

	private static String plate(Game game) {
		return shownArt(game, "plate_ani/");
	}

	/** The countdown digits shown, units first. */
	private static String movesLeft(Game game) {
		return shownArt(game, "yelow_nums/");
	}

	private static String shownArt(Game game, String folder) {
		Scene scene = game.getEngine().getScene();
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < scene.getChildCount(); i++) {
			// Every child is cast to Sprite, so this needs a scene that holds only sprites.
			String path = ((Sprite) scene.getChild(i)).getTextureRegion().getPath();
			if (scene.getChild(i).isVisible() && path.contains(folder)) {
				// The file names are joined with single spaces, for example "y1.png y0.png".
				names.append(names.length() > 0 ? " " : "").append(path.substring(path.lastIndexOf('/') + 1));
			}
		}
		return names.toString();
	}
}
