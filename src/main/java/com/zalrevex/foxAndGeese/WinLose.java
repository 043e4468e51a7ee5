/*
 * Shows the end-of-game screen. onLoadEngine sizes a landscape camera from the display,
 * onLoadResources loads the win/lose textures, and onLoadScene reads the "Win" and "Fox" flags
 * from shared preferences to pick the background and which of four fox/geese result sprites to
 * show. A repeating 0.1 s timer then alternates that result between its animated version (about 2
 * s) and its still version (about 4 s). It also plays a result sound at the first animation after
 * each onResumeGame. One button closes the screen, the other starts Game and closes, and the back
 * key also closes it.
 */
package com.zalrevex.foxAndGeese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class WinLose extends BaseGameActivity {

	// =========================================================== 
	// Fields 
	// ===========================================================

	// texture manager 
	private TexturesManager texturesManager;

	/**
	 * Each result has a still sprite and an animated sprite at the same coordinates; onLoadScene,
	 * showAnimation and stopAnimation only ever make visible the pair matching fox and win.
	 */
	private Sprite foxWin;
	private AnimatedSprite foxWinAnimation;
	private Sprite foxLose;
	private AnimatedSprite foxLoseAnimation;

	private Sprite geeseWin;
	private AnimatedSprite geeseWinAnimation;
	private Sprite geeseLose;
	private AnimatedSprite geeseLoseAnimation;

	/**
	 * Start time in ms of the current animation. Starting 4500 ms in the past makes the timer's
	 * 6000 ms check first pass about 1.5 s after this activity is created, instead of a full cycle
	 * later.
	 */
	private long showAnimationTime = System.currentTimeMillis() - 4500;

	/**
	 * Copies of the "Win" and "Fox" preference flags, set only to true in onLoadScene, so both
	 * stay false when a key is absent.
	 */
	private boolean win;
	private boolean fox;

	/**
	 * Each button is a normal sprite plus a pressed sprite (name ending in 2) at the same place;
	 * the touch handler swaps which of the two is visible.
	 */
	private Sprite backToMenuBtnSpr;
	private Sprite backToMenuBtnSpr2;
	private Sprite reloadBtnSpr;
	private Sprite reloadBtnSpr2;

	// the boolean for toggling music when focus is given and taken away 
	private boolean toPlay = false;

	// ===========================================================
	// Methods for/from SuperClass/Interfaces 
	// ===========================================================

	public Engine onLoadEngine() {

		// get the display metrics 
		final DisplayMetrics dm = new DisplayMetrics();
		// Coordinate.init gets the display's pixel size before Coordinate.CAMERA_HEIGHT and
		// CAMERA_WIDTH are read below.
		final Display disp = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		// init the disp metrics 
		disp.getMetrics(dm);

		// set the coordinates 
		Coordinate.init(dm.widthPixels, dm.heightPixels);

		// create the camera 
		final Camera camera = new Camera(0, 0, Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);

		// create the engine options 
		final EngineOptions engOption = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
				new RatioResolutionPolicy(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH), camera);

		return new Engine(engOption);
	}

	/**
	 * BaseGameActivity calls this after onLoadEngine, when mEngine is set, and before onLoadScene,
	 * which takes every texture region from the manager created here.
	 */
	public void onLoadResources() {

		// init the texture manager 
		this.texturesManager = new TexturesManager(this.mEngine, this);

		// init the win/lose textures 
		this.texturesManager.initWinLose();

	}

	public Scene onLoadScene() {
		// init the scene
		final Scene scene = new Scene();

		//add bg
		Sprite bg;
		// Missing keys read as false, so with no stored result the lose background and the
		// geese-lose sprite are shown.
		SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
		if (pref.getBoolean("Win", false)) {
			bg = new Sprite(0, 0, texturesManager.getWinBGTextureRgn());
		} else {
			bg = new Sprite(0, 0, texturesManager.getLoseBGTextureRgn());
		}

		if (pref.getBoolean("Win", false)) {
			win = true;
		}
		if (pref.getBoolean("Fox", false)) {
			fox = true;
		}

		// bg is the scene's only direct child until the result sprites are added, so the
		// getLastChild() calls below attach both buttons to bg; since bg sits at 0,0 their
		// coordinates are unchanged.
		scene.attachChild(bg);

		//add Back To Menu btn
		backToMenuBtnSpr2 = new Sprite(Coordinate.WINLOSE_BACK_X, Coordinate.WINLOSE_BACK_Y,
				this.texturesManager.getBackToMenuFromWinLoseTextureRgn2()) ;
		backToMenuBtnSpr = new Sprite(Coordinate.WINLOSE_BACK_X, Coordinate.WINLOSE_BACK_Y,
				this.texturesManager.getBackToMenuFromWinLoseTextureRgn()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// ACTION_DOWN shows the pressed image; ACTION_UP restores the normal image and
				// closes this activity; any other action, such as a move, just restores the normal
				// image.
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					backToMenuBtnSpr.setVisible(false);
					backToMenuBtnSpr2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					backToMenuBtnSpr2.setVisible(false);
					backToMenuBtnSpr.setVisible(true);

					WinLose.this.finish();																															  

					break;
				default:
					backToMenuBtnSpr2.setVisible(false);
					backToMenuBtnSpr.setVisible(true);
					break;
				}

				return true;
			}
		};
		scene.getLastChild().attachChild(backToMenuBtnSpr);
		scene.getLastChild().attachChild(backToMenuBtnSpr2);
		backToMenuBtnSpr2.setVisible(false);
		// Only the normal sprite is registered as a touch area; the pressed sprite starts hidden
		// and is shown only by that handler.
		scene.registerTouchArea(backToMenuBtnSpr);

		//add Reload btn
		reloadBtnSpr2 = new Sprite(Coordinate.WINLOSE_RELOAD_X, Coordinate.WINLOSE_RELOAD_Y,
				this.texturesManager.getReloadFromWinLoseTextureRgn2()) ;
		reloadBtnSpr = new Sprite(Coordinate.WINLOSE_RELOAD_X, Coordinate.WINLOSE_RELOAD_Y,
				this.texturesManager.getReloadFromWinLoseTextureRgn()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					reloadBtnSpr.setVisible(false);
					reloadBtnSpr2.setVisible(true);
					break;
				// Game is started before this activity finishes, so the new game takes this
				// screen's place.
				case TouchEvent.ACTION_UP:
					reloadBtnSpr2.setVisible(false);
					reloadBtnSpr.setVisible(true);
					//start a new game
					Intent intent = new Intent(WinLose.this, Game.class);
					startActivity(intent);
					WinLose.this.finish();																														  
					break;
				default:
					reloadBtnSpr2.setVisible(false);
					reloadBtnSpr.setVisible(true);
					break;
				}

				return true;
			}};
			scene.getLastChild().attachChild(reloadBtnSpr);
			scene.getLastChild().attachChild(reloadBtnSpr2);
			reloadBtnSpr2.setVisible(false);
			scene.registerTouchArea(reloadBtnSpr);

			//add winLoseBG SP 
			// Fox On Throne
			this.foxWinAnimation = new AnimatedSprite(Coordinate.WINLOSE_FOX_WIN_X, Coordinate.WINLOSE_FOX_WIN_Y, this.texturesManager.getFoxWinAnimateTextureRgn());
			// The animated sprites start hidden; showAnimation later shows only the one matching
			// fox and win.
			scene.attachChild(this.foxWinAnimation);
			foxWinAnimation.setVisible(false);

			this.foxWin = new Sprite(Coordinate.WINLOSE_FOX_WIN_X, Coordinate.WINLOSE_FOX_WIN_Y, this.texturesManager.getFoxWinTextureRgn());
			scene.attachChild(this.foxWin);
			// Each still sprite stays visible only for its own combination; for example, fox true
			// and win false leaves only foxLose shown.
			if (!fox || !win) {
				this.foxWin.setVisible(false);
			}
			// Fox Lose
			this.foxLoseAnimation = new AnimatedSprite(Coordinate.WINLOSE_FOX_LOSE_X, Coordinate.WINLOSE_FOX_LOSE_Y, this.texturesManager.getFoxLoseAnimateTextureRgn());
			scene.attachChild(this.foxLoseAnimation);
			foxLoseAnimation.setVisible(false);

			this.foxLose = new Sprite(Coordinate.WINLOSE_FOX_LOSE_X, Coordinate.WINLOSE_FOX_LOSE_Y, this.texturesManager.getFoxLoseTextureRgn());
			scene.attachChild(this.foxLose);
			if (!fox || win) {
				this.foxLose.setVisible(false);
			}

			// Geese On Throne
			this.geeseWinAnimation = new AnimatedSprite(Coordinate.WINLOSE_GEESE_WIN_X, Coordinate.WINLOSE_GEESE_WIN_Y, this.texturesManager.getGeeseWinAnimateTextureRgn());
			scene.attachChild(this.geeseWinAnimation);
			geeseWinAnimation.setVisible(false);

			this.geeseWin = new Sprite(Coordinate.WINLOSE_GEESE_WIN_X, Coordinate.WINLOSE_GEESE_WIN_Y, this.texturesManager.getGeeseWinTextureRgn());
			scene.attachChild(this.geeseWin);
			if (fox || !win) {
				this.geeseWin.setVisible(false);
			}
			// Geese Lose
			this.geeseLoseAnimation = new AnimatedSprite(Coordinate.WINLOSE_GEESE_LOSE_X, Coordinate.WINLOSE_GEESE_LOSE_Y, this.texturesManager.getGeeseLoseAnimateTextureRgn());
			scene.attachChild(this.geeseLoseAnimation);
			geeseLoseAnimation.setVisible(false);

			this.geeseLose = new Sprite(Coordinate.WINLOSE_GEESE_LOSE_X, Coordinate.WINLOSE_GEESE_LOSE_Y, this.texturesManager.getGeeseLoseTextureRgn());
			scene.attachChild(this.geeseLose);
			if (fox || win) {
				this.geeseLose.setVisible(false);
			}

			//add update handler
			ITimerCallback timerCallback = new ITimerCallback() {
				private boolean animation;

				@Override
				public void onTimePassed(TimerHandler pTimerHandler) {
					// animation marks that a clip is running; at the first tick 2000 ms after its
					// start, the clip is stopped and the still sprite returns.
					if (animation && showAnimationTime+2000 < System.currentTimeMillis()) {
						animation = false;
						stopAnimation();
					}
					// A new clip starts 6000 ms after the last one started. For example, a clip
					// started at time t stops at the first tick past t+2000 and restarts at the
					// first tick past t+6000, giving about 2 s animated and 4 s still.
					if (showAnimationTime+6000 < System.currentTimeMillis()){
						animation = true;
						showAnimationTime = System.currentTimeMillis();
						showAnimation();
						// toPlay is set by onResumeGame and cleared here, so the sound plays once,
						// at the first clip after each resume.
						if(toPlay){
							toPlay = false;
							SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
							// The fox sound plays when the Win and Fox flags are equal (both true
							// or both false); otherwise the geese sound plays.
							if ((pref.getBoolean("Win", false) && pref.getBoolean("Fox", false)) ||
									(!pref.getBoolean("Win", false) && !pref.getBoolean("Fox", false))) {
								MusicManager.playFoxWin(WinLose.this);	
							} else {
								MusicManager.playGeeseWin(WinLose.this);
							}

						}
					}
				}
			};
			// Repeats every 0.1 s, so the 2000 and 6000 ms limits are met to within about one
			// tick.
			TimerHandler timerHandler = new TimerHandler(0.1f,true,timerCallback);
			scene.registerUpdateHandler(timerHandler);

			return scene;
	} 

	/**
	 * Hides all four still sprites, then shows the animated sprite matching fox and win and starts
	 * it looping at 222 ms per frame until stopAnimation.
	 */
	private void showAnimation() {
		foxWin.setVisible(false);
		foxLose.setVisible(false);
		geeseWin.setVisible(false);
		geeseLose.setVisible(false);

		if (fox && win) {
			foxWinAnimation.setVisible(true);
			foxWinAnimation.animate(222);
		}

		if (fox && !win) {
			foxLoseAnimation.setVisible(true);
			foxLoseAnimation.animate(222);
		}
		if (!fox && win) {
			geeseWinAnimation.setVisible(true);
			geeseWinAnimation.animate(222);
		}
		if (!fox && !win) {
			geeseLoseAnimation.setVisible(true);
			geeseLoseAnimation.animate(222);
		}

	}

	/**
	 * Stops and hides all four animated sprites, then shows only the still sprite matching fox and
	 * win, the same state onLoadScene set up.
	 */
	private void stopAnimation() {
		foxWinAnimation.stopAnimation();
		foxLoseAnimation.stopAnimation();
		geeseWinAnimation.stopAnimation();
		geeseLoseAnimation.stopAnimation();

		foxWinAnimation.setVisible(false);
		foxLoseAnimation.setVisible(false);
		geeseWinAnimation.setVisible(false);
		geeseLoseAnimation.setVisible(false);

		if (fox && win) {
			foxWin.setVisible(true);
		}
		if (fox && !win) {
			foxLose.setVisible(true);
		}
		if (!fox && win) {
			geeseWin.setVisible(true);
		}
		if (!fox && !win) {
			geeseLose.setVisible(true);
		}

	}

	@Override
	public void onLoadComplete() { 

	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
	}

	@Override
	public void onResumeGame() {
		// Set before super.onResumeGame so the timer plays the result sound at its next clip after
		// each resume.
		this.toPlay = true;
		super.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // if the back button is pressed 
			this.finish(); // finish the game 
			return true;
		} else {
			return super.onKeyDown(keyCode, event); // let the system handle all other key down events 
		}
	}

}
