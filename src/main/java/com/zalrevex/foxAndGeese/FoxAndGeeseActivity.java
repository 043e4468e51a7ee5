/*
 * Builds the game's main menu on an AndEngine layout activity: one full-screen menu scene whose
 * buttons either open popup child scenes or start other activities. The engine calls onLoadEngine,
 * onLoadResources and onLoadScene in that order, so the camera size and textures exist before any
 * sprite is built. onLoadScene creates the menu and every popup once, and they are reused
 * afterwards. Choices are committed to the FoxAndGeesePref shared preferences before an activity
 * is started, so that activity can read them. onResumeGame reloads readyToResume each time the
 * menu comes back, and keepMusic tells onPauseGame whether to leave the menu music playing.
 */
package com.zalrevex.foxAndGeese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zalrevex.Constants;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

/**
 * The main menu. Its popups (restart question, single or multiplayer, fox or geese, best scores
 * level, exit) and its settings and about screens are child scenes of the menu scene; at most one
 * is open at a time.
 */
public class FoxAndGeeseActivity extends LayoutGameActivity {

	// =========================================================== 
	// Fields 
	// ===========================================================

	private TexturesManager texturesManager;

	/**
	 * The menu scene. Each popup is set as its child scene, and a null child scene means no popup
	 * is open.
	 */
	private Scene scene;
	/**
	 * The popups are built once in onLoadScene and reused; showPopup swaps them in and out as the
	 * menu's child.
	 */
	private Scene restartScene;
	private Scene modeScene;
	private Scene sideScene;
	private Scene levelScene;
	private Scene settingsScene;
	private Scene aboutScene;
	private Scene exitScene;

	/**
	 * The active Resume button and its greyed twin sit at the same place; onResumeGame makes
	 * exactly one of them visible.
	 */
	private Sprite resume;
	private Sprite resumeInactive;
	/**
	 * Loaded from the saved readyToResume preference in onResumeGame. Start uses it to decide
	 * whether to ask before replacing a saved game. The Resume action also checks it, because that
	 * sprite stays registered as a touch area even while it is hidden.
	 */
	private boolean readyToResume;

	/**
	 * Settings choices: sound on, sound off, easy, medium, hard, time on, time off. Each holds the
	 * chosen sprite and the plain one at the same place.
	 */
	private Sprite[][] choices = new Sprite[7][];

	// set when Rules or Scores is opened: they carry the menu music on 
	private boolean keepMusic = false;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces 
	// ===========================================================

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		AppRater.app_launched(this);
		AdBaner.init(this, Constants.SHORT_NAME, Constants.PLATFORM, Constants.APPODEAL_KEY);
		// findViewById works here only because super.onCreate has already set the layout named by
		// getLayoutID, which holds the adContainer view.
		AdBaner.showBanner(this, (RelativeLayout) findViewById(R.id.adContainer));
	}

	/**
	 * Sizes the camera from the real screen. The same pair of Coordinate values, in the same
	 * order, goes to the Camera and to RatioResolutionPolicy, so the view keeps the camera's
	 * aspect ratio on the landscape surface.
	 */
	public Engine onLoadEngine() {
		final DisplayMetrics dm = new DisplayMetrics();
		final Display disp = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		disp.getMetrics(dm);
		// Coordinate is initialised from the display's pixel size before its camera dimensions are
		// read on the next line.
		Coordinate.init(dm.widthPixels, dm.heightPixels);
		final Camera camera = new Camera(0, 0, Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
		// The true argument asks for full screen, and the orientation is fixed to landscape.
		final EngineOptions engOption = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
				new RatioResolutionPolicy(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH), camera);
		return new Engine(engOption);
	}

	public void onLoadResources() {
		// Built here rather than in onCreate because it needs mEngine, which is set from
		// onLoadEngine's result. The two init calls load the texture groups that onLoadScene's
		// getters return.
		this.texturesManager = new TexturesManager(this.mEngine, this);
		this.texturesManager.initMainMenu();
		this.texturesManager.initPreNew();
	}

	/**
	 * Builds the menu first and the popups after it. The menu lambdas refer to fields such as
	 * restartScene and modeScene that are only assigned further down. This works because a lambda
	 * reads those fields when it is touched, not when it is created.
	 */
	public Scene onLoadScene() {
		final TexturesManager tm = this.texturesManager;

		// menu
		scene = new Scene();
		// The background is attached first, so every button attached later is drawn above it.
		scene.attachChild(new Sprite(0, 0, tm.getMainBGTextureRgn()));
		addButton(scene, Coordinate.MENU_START_X, Coordinate.MENU_START_Y, tm.getStartTextureRgn(), tm.getStartTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// a saved game is lost by a new one, so ask first
			showPopup(readyToResume ? restartScene : modeScene);
		});
		// Only the Resume button is kept, so onResumeGame can toggle it. Setting fromResume to
		// true tells Game to load the saved position instead of starting a new one.
		resume = addButton(scene, Coordinate.MENU_RESUME_X, Coordinate.MENU_RESUME_Y, tm.getResumeTextureRgn(), tm.getResumeTextureRgn2(), () -> {
			if (readyToResume) {
				MusicManager.playClick(this);
				setPref("fromResume", true);
				startGame();
			}
		});
		// The inactive look is a plain sprite with no touch area of its own.
		resumeInactive = new Sprite(Coordinate.MENU_RESUME_X, Coordinate.MENU_RESUME_Y, tm.getResumeTextureRgn3());
		scene.attachChild(resumeInactive);
		addButton(scene, Coordinate.MENU_SETTINGS_X, Coordinate.MENU_SETTINGS_Y, tm.getSettingsTextureRgn(), tm.getSettingsTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// showSettings runs before the popup opens, so the choices already match the stored
			// preferences.
			showSettings();
			showPopup(settingsScene);
		});
		addButton(scene, Coordinate.MENU_RULES_X, Coordinate.MENU_RULES_Y, tm.getRulesTextureRgn(), tm.getRulesTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// keepMusic is set before startActivity, so the onPauseGame that follows leaves the
			// menu music playing.
			keepMusic = true;
			startActivity(new Intent(this, Rules.class));
		});
		addButton(scene, Coordinate.MENU_BESTSCORES_X, Coordinate.MENU_BESTSCORES_Y, tm.getBestScoresTextureRgn(), tm.getBestScoresTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(levelScene);
		});
		// this menu has no full version button: About stands at its full version place
		addButton(scene, Coordinate.MENU_ABOUT_X_FULL, Coordinate.MENU_ABOUT_Y, tm.getAboutTextureRgn(), tm.getAboutTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(aboutScene);
		});
		addButton(scene, Coordinate.MENU_EXIT_X, Coordinate.MENU_EXIT_Y, tm.getExitTextureRgn(), tm.getExitTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(exitScene);
		});

		// start a new game over a saved one?
		restartScene = newPopup(tm.getPreNewBGTextureRgn());
		restartScene.attachChild(new Sprite(Coordinate.PRE_NEW_TEXT_X, Coordinate.PRE_NEW_TEXT_Y, tm.getTextPreNewTextureRgn()));
		addButton(restartScene, Coordinate.PRE_NEW_YES_X, Coordinate.PRE_NEW_YES_Y, tm.getYesPreNewTextureRgn(), tm.getYesPreNewTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(modeScene);
		});
		addButton(restartScene, Coordinate.PRE_NEW_NO_X, Coordinate.PRE_NEW_NO_Y, tm.getNoPreNewTextureRgn(), tm.getNoPreNewTextureRgn2(), () -> {
			// No only closes the popup and keeps the saved game available to Resume.
			MusicManager.playClick(this);
			showPopup(null);
		});

		// single or multiplayer
		modeScene = newPopup(tm.getPreNewBGTextureRgn());
		addButton(modeScene, Coordinate.PRE_NEW_SINGLE_X, Coordinate.PRE_NEW_SINGLE_Y, tm.getSinglePreNewTextureRgn(), tm.getSinglePreNewTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(sideScene);
		});
		addButton(modeScene, Coordinate.PRE_NEW_MULTI_X, Coordinate.PRE_NEW_MULTI_Y, tm.getMultiPreNewTextureRgn(), tm.getMultiPreNewTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// Multiplayer skips the side popup: both side flags are false and only PlayMulti is
			// true.
			startNewGame(false, false, true);
		});
		addBackButton(modeScene);

		// fox or geese
		sideScene = newPopup(tm.getPreNewBGTextureRgn());
		addButton(sideScene, Coordinate.PRE_NEW_FOX_X, Coordinate.PRE_NEW_FOX_Y, tm.getFoxPreNewTextureRgn(), tm.getFoxPreNewTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// Each side choice writes exactly one of the three Play flags as true.
			startNewGame(true, false, false);
		});
		addButton(sideScene, Coordinate.PRE_NEW_GEESE_X, Coordinate.PRE_NEW_GEESE_Y, tm.getGeesePreNewTextureRgn(), tm.getGeesePreNewTextureRgn2(), () -> {
			MusicManager.playClick(this);
			startNewGame(false, true, false);
		});
		addBackButton(sideScene);

		// best scores of which level
		levelScene = newPopup(tm.getPreNewBGTextureRgn());
		// The levels 0, 1 and 2 match the DifficultyLevel values the settings write. levelScene
		// must already be assigned on the line above, because addScoresButton attaches each button
		// to that field.
		addScoresButton(Coordinate.PRE_NEW_EASY_X, Coordinate.PRE_NEW_EASY_Y, tm.getEasyPreNewTextureRgn(), tm.getEasyPreNewTextureRgn2(), 0);
		addScoresButton(Coordinate.PRE_NEW_MEDIUM_X, Coordinate.PRE_NEW_MEDIUM_Y, tm.getMediumPreNewTextureRgn(), tm.getMediumPreNewTextureRgn2(), 1);
		addScoresButton(Coordinate.PRE_NEW_HARD_X, Coordinate.PRE_NEW_HARD_Y, tm.getHardPreNewTextureRgn(), tm.getHardPreNewTextureRgn2(), 2);
		addBackButton(levelScene);

		// exit
		exitScene = newPopup(tm.getExitBGTextureRgn());
		addButton(exitScene, Coordinate.EXIT_YES_X, Coordinate.EXIT_YES_Y, tm.getYesExitTextureRgn(), tm.getYesExitTextureRgn2(), () -> {
			// The music is stopped explicitly before finish. keepMusic is false at this point,
			// because onResumeGame clears it each time the menu returns.
			MusicManager.playClickExit(this);
			MusicManager.stopMenuMusic(this);
			finish();
		});
		addButton(exitScene, Coordinate.EXIT_NO_X, Coordinate.EXIT_NO_Y, tm.getNoExitTextureRgn(), tm.getNoExitTextureRgn2(), () -> {
			MusicManager.playClickLeave(this);
			showPopup(null);
		});

		// settings
		settingsScene = newPopup(tm.getSettingsBGTextureRgn());
		addButton(settingsScene, Coordinate.SETTINGS_MENU_X, Coordinate.SETTINGS_MENU_Y, tm.getSettingsMenuTextureRgn(), tm.getSettingsMenuTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(null);
		});
		// The index each pair is stored under must match its position in showSettings' chosen
		// array, or the wrong sprite would be shown as chosen.
		choices[0] = addChoice(Coordinate.SETTINGS_SOUND_ON_X, Coordinate.SETTINGS_SOUND_ON_Y, tm.getSettingsOnTextureRgn(), tm.getSettingsOnTextureRgn2(), () -> {
			setPref("AllowMusic", true);
			MusicManager.playClick(this);
			MusicManager.startMenuMusic(this);
		});
		choices[1] = addChoice(Coordinate.SETTINGS_SOUND_OFF_X, Coordinate.SETTINGS_SOUND_OFF_Y, tm.getSettingsOffTextureRgn(), tm.getSettingsOffTextureRgn2(), () -> {
			// Sound off stores the flag and stops the music but plays no click, unlike every other
			// choice.
			setPref("AllowMusic", false);
			MusicManager.stopMenuMusic(this);
		});
		choices[2] = addChoice(Coordinate.SETTINGS_EASY_X, Coordinate.SETTINGS_EASY_Y, tm.getSettingsEasyTextureRgn(), tm.getSettingsEasyTextureRgn2(), () -> {
			// Difficulty is stored as 0, 1 or 2, the values showSettings compares against.
			setPref("DifficultyLevel", 0);
			MusicManager.playClickEasy(this);
		});
		choices[3] = addChoice(Coordinate.SETTINGS_MEDIUM_X, Coordinate.SETTINGS_MEDIUM_Y, tm.getSettingsMediumTextureRgn(), tm.getSettingsMediumTextureRgn2(), () -> {
			setPref("DifficultyLevel", 1);
			MusicManager.playClickMedium(this);
		});
		choices[4] = addChoice(Coordinate.SETTINGS_HARD_X, Coordinate.SETTINGS_HARD_Y, tm.getSettingsHardTextureRgn(), tm.getSettingsHardTextureRgn2(), () -> {
			setPref("DifficultyLevel", 2);
			MusicManager.playClickHard(this);
		});
		choices[5] = addChoice(Coordinate.SETTINGS_TIME_ON_X, Coordinate.SETTINGS_TIME_ON_Y, tm.getSettingsTimeOnTextureRgn(), tm.getSettingsTimeOnTextureRgn2(), () -> {
			setPref("TimeOn", true);
			MusicManager.playClick(this);
		});
		choices[6] = addChoice(Coordinate.SETTINGS_TIME_OFF_X, Coordinate.SETTINGS_TIME_OFF_Y, tm.getSettingsTimeOffTextureRgn(), tm.getSettingsTimeOffTextureRgn2(), () -> {
			setPref("TimeOn", false);
			MusicManager.playClick(this);
		});

		// about
		aboutScene = newPopup(tm.getAboutBGTextureRgn());
		addButton(aboutScene, Coordinate.ABOUT_MENU_X, Coordinate.ABOUT_MENU_Y, tm.getSettingsMenuTextureRgn(), tm.getSettingsMenuTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(null);
		});
		addButton(aboutScene, Coordinate.ABOUT_RATE_X, Coordinate.ABOUT_RATE_Y, tm.getAboutRateTextureRgn(), tm.getAboutRateTextureRgn2(), () -> {
			MusicManager.playClick(this);
			// ACTION_VIEW on the parsed Coordinate.APP_WAY leaves it to the system to pick the app
			// that handles it.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Coordinate.APP_WAY)));
		});

		return scene;
	}

	/**
	 * Nothing runs when loading completes; the Resume state is set in onResumeGame instead.
	 */
	@Override
	public void onLoadComplete() {

	}

	/**
	 * Any pause but the way to Rules or Scores stops the menu music.
	 */
	@Override
	public void onPauseGame() {
		if (!keepMusic)
			MusicManager.stopMenuMusic(this);
		super.onPauseGame();
	}

	/**
	 * The saved game may have changed while the menu was away, so Resume is set again here.
	 */
	@Override
	public void onResumeGame() {
		// keepMusic is cleared on every return, so the next pause that is not on the way to Rules
		// or Scores stops the music again.
		keepMusic = false;
		MusicManager.startMenuMusic(this);
		// Read from the same preference file Game writes. It is false when the key is missing, for
		// example before any game has been saved.
		readyToResume = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).getBoolean("readyToResume", false);
		resume.setVisible(readyToResume);
		resumeInactive.setVisible(!readyToResume);
		super.onResumeGame();
	}

	/**
	 * Back in a popup or sub-scene returns to the menu; on the menu it asks to exit.
	 */
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back on the bare menu opens the exit popup. With any popup open, including the exit
		// popup itself, Back just closes it. The key is consumed and not passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			showPopup(scene.getChildScene() == null ? exitScene : null);
			return true;
		}
		// Keys other than Back keep their default handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These two overrides tell LayoutGameActivity which layout to inflate and which view in it
	 * renders the engine.
	 */
	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.renderSurfaceView;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	/**
	 * Adds a button: the normal sprite takes the touches and swaps to the pressed one while held;
	 * the action runs on release.
	 */
	private Sprite addButton(final Scene pScene, final int x, final int y, final TextureRegion rgn, final TextureRegion rgn2, final Runnable action) {
		// The pressed sprite shares the button's position and starts hidden. Only the normal
		// sprite is registered as a touch area, so the pressed one never receives touches itself.
		final Sprite pressed = new Sprite(x, y, rgn2);
		final Sprite button = new Sprite(x, y, rgn) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setVisible(false);
					pressed.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					pressed.setVisible(false);
					setVisible(true);
					// The normal look is restored before action.run, so it is correct even when
					// the action opens a popup or starts an activity.
					action.run();
					break;
				// Any other action, such as a move or a cancel, restores the normal look without
				// running the action.
				default:
					pressed.setVisible(false);
					setVisible(true);
					break;
				}
				// Every touch action is reported as handled.
				return true;
			}
		};
		// pressed is attached before button, so it is drawn beneath it.
		pScene.attachChild(pressed);
		pScene.attachChild(button);
		pressed.setVisible(false);
		pScene.registerTouchArea(button);
		// The touchable sprite is returned; onLoadScene keeps it only for Resume.
		return button;
	}

	/**
	 * Every Back button in the mode, side and level popups returns to the bare menu, not to the
	 * previous popup. For example, Back on the fox-or-geese popup skips the single-or-multiplayer
	 * popup.
	 */
	private void addBackButton(final Scene pScene) {
		addButton(pScene, Coordinate.PRE_NEW_TOMENU_X, Coordinate.PRE_NEW_TOMENU_Y, texturesManager.getGameBackTextureRgn(), texturesManager.getGameBackTextureRgn2(), () -> {
			MusicManager.playClick(this);
			showPopup(null);
		});
	}

	/**
	 * The level is written under DifficultyLevelForScores, separate from DifficultyLevel, so
	 * viewing scores leaves the play setting unchanged. The popup closes before Scores starts, and
	 * keepMusic keeps the menu music playing through the pause that follows.
	 */
	private void addScoresButton(final int x, final int y, final TextureRegion rgn, final TextureRegion rgn2, final int level) {
		addButton(levelScene, x, y, rgn, rgn2, () -> {
			MusicManager.playClick(this);
			setPref("DifficultyLevelForScores", level);
			showPopup(null);
			keepMusic = true;
			startActivity(new Intent(this, Scores.class));
		});
	}

	/**
	 * Adds a settings choice: its chosen and its plain sprite at one place, both acting on release;
	 * showSettings shows one of them.
	 */
	private Sprite[] addChoice(final int x, final int y, final TextureRegion chosenRgn, final TextureRegion plainRgn, final Runnable action) {
		// Index 0 holds the chosen look and index 1 the plain look, the layout showSettings relies
		// on. Both sprites are touch areas.
		final Sprite[] pair = new Sprite[2];
		for (int i = 0; i < 2; i++) {
			pair[i] = new Sprite(x, y, i == 0 ? chosenRgn : plainRgn) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					// Only a release acts. showSettings runs after the action, so the preference
					// just written is shown at once.
					if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
						action.run();
						showSettings();
					}
					return true;
				}
			};
			settingsScene.attachChild(pair[i]);
			settingsScene.registerTouchArea(pair[i]);
		}
		return pair;
	}

	/**
	 * Shows each settings choice as chosen or plain, from the preferences with Game's and
	 * MusicManager's defaults.
	 */
	private void showSettings() {
		SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
		boolean music = pref.getBoolean("AllowMusic", true);
		boolean time = pref.getBoolean("TimeOn", false);
		int level = pref.getInt("DifficultyLevel", 0);
		// Missing keys fall back to music on, timer off and easy. With nothing saved, chosen is
		// {true, false, true, false, false, false, true}, so Sound on, Easy and Time off appear
		// chosen.
		boolean[] chosen = {music, !music, level == 0, level == 1, level == 2, time, !time};
		for (int i = 0; i < choices.length; i++) {
			choices[i][0].setVisible(chosen[i]);
			choices[i][1].setVisible(!chosen[i]);
		}
	}

	private Scene newPopup(final TextureRegion bg) {
		final Scene popup = new Scene();
		// With its background disabled the popup does not fill the screen, so the menu stays
		// visible around the popup's own background sprite.
		popup.setBackgroundEnabled(false);
		popup.attachChild(new Sprite(0, 0, bg));
		return popup;
	}

	/**
	 * Closes the open popup, if any, and opens the given one over the menu (none for null).
	 */
	private void showPopup(final Scene popup) {
		// back() detaches the current popup from the menu, which keeps at most one popup open.
		if (scene.getChildScene() != null)
			scene.getChildScene().back();
		if (popup != null)
			scene.setChildScene(popup, false, true, true);
	}

	/**
	 * A new game for the chosen side; Game takes difficulty and timer from the settings.
	 */
	private void startNewGame(final boolean fox, final boolean geese, final boolean multi) {
		// All three side flags and fromResume are written in a single commit, which stores them
		// synchronously before Game is started and reads them.
		SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
		editor.putBoolean("PlayFox", fox);
		editor.putBoolean("PlayGeese", geese);
		editor.putBoolean("PlayMulti", multi);
		editor.putBoolean("fromResume", false);
		editor.commit();
		startGame();
	}

	private void startGame() {
		// Shared by Resume and new games. The open popup is closed so the menu is bare when the
		// player returns.
		showPopup(null);
		MusicManager.stopMenuMusic(this);
		startActivity(new Intent(this, Game.class));
	}

	/**
	 * Each setPref opens its own editor and commits at once, so the value is stored before the
	 * next line runs.
	 */
	private void setPref(final String key, final boolean value) {
		SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	private void setPref(final String key, final int value) {
		SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
		editor.putInt(key, value);
		editor.commit();
	}
}
