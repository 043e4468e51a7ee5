/*
 * Loads every bitmap the game draws into AndEngine texture atlases and hands the resulting regions
 * out through getters. Each init method builds the atlases for one group of screens and cuts named
 * asset images into them at fixed pixel offsets with BitmapTextureAtlasTextureRegionFactory. It
 * then registers all of those atlases with the engine's texture manager in one loadTextures call.
 * Regions live in fields, so a getter returns null until the init method that fills its field has
 * run. initPreNew and initGame both write the yes, no, start-text and popup-background fields, so
 * those getters reflect whichever of the two ran last. Asset names resolve against the factory's
 * static base path, which the constructor sets and which two init methods switch to a common
 * folder and back.
 */
package com.zalrevex.foxAndGeese;

import android.app.Activity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Holds one field per region. In each plain/2 pair, the 2 field is cut from the second asset of
 * the same control, usually a file name with a P, _slct or off suffix; the resume trio adds a
 * third image.
 */
public class TexturesManager {
	/**
	 * Activity passed as the Context to every create call, so each asset is read through it.
	 */
	private Activity pThis;
	/**
	 * Engine whose texture manager receives each group of atlases at the end of an init method.
	 */
	private Engine mEngine;
	
	/**
	 * Filled by initMainMenu from main_menu_full.jpg, which sits alone at the origin of a 1024 by
	 * 1024 atlas.
	 */
	private TextureRegion mainBGTextureRgn;
	
	/**
	 * Start pair from btnStart.png and btnStartP.png; the following main-menu pairs follow the
	 * same plain/P file pattern.
	 */
	private TextureRegion newGameTextureRgn;
	private TextureRegion newGameTextureRgn2;
	
	private TextureRegion aboutTextureRgn;
	private TextureRegion aboutTextureRgn2;

	private TextureRegion settingsTextureRgn;
	private TextureRegion settingsTextureRgn2;

	private TextureRegion rulesTextureRgn;
	private TextureRegion rulesTextureRgn2;

	private TextureRegion bestScoresTextureRgn;
	private TextureRegion bestScoresTextureRgn2;

	private TextureRegion resumeTextureRgn;
	private TextureRegion resumeTextureRgn2;
	/**
	 * Third resume image, from btnResumeI.png at x 256, y 180 of the main-menu atlas.
	 */
	private TextureRegion resumeTextureRgn3;

	private TextureRegion exitTextureRgn;
	private TextureRegion exitTextureRgn2;
	
	// pre new
	private TextureRegion preNewBGTextureRgn;
	/**
	 * initPreNew writes these four into its 512 by 512 dialog atlas, and initGame writes them
	 * again into its own popup atlas; the later call replaces the earlier regions.
	 */
	private TextureRegion yesPreNewTextureRgn;
	private TextureRegion yesPreNewTextureRgn2;
	private TextureRegion noPreNewTextureRgn;
	private TextureRegion noPreNewTextureRgn2;
	
	// pre exit
	private TextureRegion exitBGTextureRgn;
	/**
	 * Filled only by initPreNew, inside the 1024 by 1024 exit atlas below its background.
	 */
	private TextureRegion yesExitTextureRgn;
	private TextureRegion yesExitTextureRgn2;
	private TextureRegion noExitTextureRgn;
	private TextureRegion noExitTextureRgn2;
	
	/**
	 * Filled by initPreNew: this pair sits in the exit atlas, while the timer pair below shares
	 * the atlas that holds popups2.png.
	 */
	private TextureRegion withPreNewTextureRgn;
	private TextureRegion withPreNewTextureRgn2;

	private TextureRegion withTimerPreNewTextureRgn;
	private TextureRegion withTimerPreNewTextureRgn2;

	/**
	 * Difficulty pairs from the best/ folder, stacked at x 0 of the popups2.png atlas by
	 * initPreNew.
	 */
	private TextureRegion easyPreNewTextureRgn;
	private TextureRegion easyPreNewTextureRgn2;

	private TextureRegion mediumPreNewTextureRgn;
	private TextureRegion mediumPreNewTextureRgn2;

	private TextureRegion hardPreNewTextureRgn;
	private TextureRegion hardPreNewTextureRgn2;

	/**
	 * Only initGame fills this pair, so its getters return null before that call.
	 */
	private TextureRegion eatPreNewTextureRgn;
	private TextureRegion eatPreNewTextureRgn2;

	/**
	 * Set by initPreNew in the exit atlas but read through getGameBackTextureRgn, so the game
	 * screen's back button depends on initPreNew having run.
	 */
	private TextureRegion menuBackTextureRgn;
	private TextureRegion menuBackTextureRgn2;

	// network
	private TextureRegion preNewBG2TextureRgn;
	private TextureRegion localPreNewTextureRgn;
	private TextureRegion localPreNewTextureRgn2;
	private TextureRegion netPreNewTextureRgn;
	private TextureRegion netPreNewTextureRgn2;
	/**
	 * Start-new-game text, written by initPreNew at y 360 of the dialog atlas and again by
	 * initGame at 200, 601 of the popup atlas.
	 */
	private TextureRegion textPreNewTextureRgn;
	/**
	 * or.png, placed at y 360 of the local/network atlas below that atlas's two button pairs.
	 */
	private TextureRegion textPreNewOrTextureRgn;
	
	// multyplayer
	private TextureRegion singlePreNewTextureRgn;
	private TextureRegion singlePreNewTextureRgn2;
	private TextureRegion multiPreNewTextureRgn;
	private TextureRegion multiPreNewTextureRgn2;
	
	// fox or goose
	private TextureRegion geesePreNewTextureRgn;
	private TextureRegion geesePreNewTextureRgn2;
	private TextureRegion foxPreNewTextureRgn;
	private TextureRegion foxPreNewTextureRgn2;
	
	//settings -----
	private TextureRegion settingsBGTextureRgn;
	private TextureRegion settingsMenuTextureRgn;
	private TextureRegion settingsMenuTextureRgn2;
	private TextureRegion settingsOnTextureRgn;
	private TextureRegion settingsOnTextureRgn2;
	private TextureRegion settingsOffTextureRgn;
	private TextureRegion settingsOffTextureRgn2;
	private TextureRegion settingsEasyTextureRgn;
	private TextureRegion settingsEasyTextureRgn2;
	private TextureRegion settingsMediumTextureRgn;
	private TextureRegion settingsMediumTextureRgn2;
	private TextureRegion settingsHardTextureRgn;
	private TextureRegion settingsHardTextureRgn2;
	/**
	 * Single images with no 2 field; btnONtime and btnOFFtime sit at x 120 and 180 of the settings
	 * on/off row.
	 */
	private TextureRegion settingsTimeOnTextureRgn;
	private TextureRegion settingsTimeOffTextureRgn;
	
	//about -----
	private TextureRegion aboutBGTextureRgn;
	private TextureRegion aboutRateTextureRgn;
	private TextureRegion aboutRateTextureRgn2;
	
	//winLose ---
	private TextureRegion winBGTextureRgn;
	private TextureRegion loseBGTextureRgn;
	private TextureRegion backToMenuFromWinLoseTextureRgn;
	private TextureRegion backToMenuFromWinLoseTextureRgn2;
	private TextureRegion reloadFromWinLoseTextureRgn;
	private TextureRegion reloadFromWinLoseTextureRgn2;
	
	//GAME Screen ------ 
	
	private TextureRegion gameGeeseBallTextureRgn;
	private TextureRegion gameGeeseBallTextureRgn2;
	private TextureRegion gameFoxBallTextureRgn;
	private TextureRegion gameFoxBallTextureRgn2;
	
	private TextureRegion gameMenuTextureRgn;
	private TextureRegion gameMenuTextureRgn2;
	
	private TextureRegion gameHelpTextureRgn;
	private TextureRegion gameHelpTextureRgn2;
	
	private TextureRegion gameReloadTextureRgn;
	private TextureRegion gameReloadTextureRgn2;
	
	/**
	 * free_ball.png, the fifth image in the ball column at x 0, y 400.
	 */
	private TextureRegion gameFreeTextureRgn;
	
	/**
	 * Each figure has one still image plus tiled sheets; a tiled region divides its area into the
	 * column and row count given at creation, one frame per cell.
	 */
	private TextureRegion gameFoxTextureRgn;
	private TiledTextureRegion gameFox0TextureRgn;
	private TiledTextureRegion gameFox1TextureRgn;
	private TiledTextureRegion gameFox2TextureRgn;
	private TiledTextureRegion gameFox3TextureRgn;
	private TiledTextureRegion gameFox4TextureRgn;
	
	/**
	 * Still plus four sheets of 6, 16, 7 and 18 frames, from grids of 6×1, 4×4, 7×1 and 6×3.
	 */
	private TextureRegion gameFatTextureRgn;
	private TiledTextureRegion gameFat0TextureRgn;
	private TiledTextureRegion gameFat1TextureRgn;
	private TiledTextureRegion gameFat2TextureRgn;
	private TiledTextureRegion gameFat3TextureRgn;
	
	/**
	 * Still plus four sheets of 6, 16, 5 and 18 frames, from grids of 6×1, 4×4, 5×1 and 6×3.
	 */
	private TextureRegion gameTallTextureRgn;
	private TiledTextureRegion gameTall0TextureRgn;
	private TiledTextureRegion gameTall1TextureRgn;
	private TiledTextureRegion gameTall2TextureRgn;
	private TiledTextureRegion gameTall3TextureRgn;
	
	/**
	 * Both sit on row y 700 of the plate atlas, just below the last digit at y 660.
	 */
	private TextureRegion gameTimeInactiveTextureRgn;
	private TextureRegion gameTimeColonTextureRgn;
	private TextureRegion gameBGTextureRgn;
	/**
	 * Fourteen plate frames, read through getGamePlateTextureRgn, which clamps high indices to 13.
	 */
	private TextureRegion[] gamePlateTextureRgn;
	/**
	 * Ten digit images from yelow_nums, where the array index equals the digit.
	 */
	private TextureRegion[] gameNumTextureRgn;
	/**
	 * Ten digit images from timer_nums, where the array index equals the digit; read through
	 * getGameTimeTextureRgn.
	 */
	private TextureRegion[] gameTimeNumTextureRgn;
	
	// animation
	private TiledTextureRegion foxLoseAnimateTextureRgn;
	private TiledTextureRegion foxWinAnimateTextureRgn;
	private TiledTextureRegion geeseLoseAnimateTextureRgn;	
	private TiledTextureRegion geeseWinAnimateTextureRgn;
	
	/**
	 * Sets the factory's static base path to img/ plus Coordinate.IMG_PATH. Every init method's
	 * default assets rely on it, and because the path is static it applies to every later factory
	 * call in the process, not only to this instance.
	 */
	public TexturesManager(Engine pEngine, Activity pActivity){
		this.pThis = pActivity;
		this.mEngine = pEngine;
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/" + Coordinate.IMG_PATH);
	}
	
	/**
	 * Builds six 1024 by 1024 atlases: four for the end-game sheets and two shared by the win and
	 * lose screens. The win atlas holds won.jpg at the origin, the fox-loses and fox-wins stills
	 * at x 0 and 350 on row 601, and the menu pair at x 700. The lose atlas mirrors that layout
	 * with lost.jpg, the geese stills and the new-game pair. All six load in one call.
	 */
	public void initWinLose(){
		// Every atlas size in this class is a power of two in each dimension; this method uses
		// 1024 for all six.
		int wid = 1024, hei = 1024;
		BitmapTextureAtlas WinBGTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas LoseBGTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas FoxLose = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas FoxWin = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas GeeseLose = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas GeeseWin = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// animation
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/" + Coordinate.IMG_PATH_COMMON);

		// The base path was just switched to Coordinate.IMG_PATH_COMMON, so these four sheets and
		// the four stills below come from the common folder; each sheet starts at its atlas origin
		// and is split 3 by 3.
		foxLoseAnimateTextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(FoxLose, pThis, "win_lost/endgame_animation/fox_loses/0000z.png", 0, 0, 3, 3);
		foxWinAnimateTextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(FoxWin, pThis, "win_lost/endgame_animation/fox_wins/0000z.png", 0, 0, 3, 3);
		geeseLoseAnimateTextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GeeseLose, pThis, "win_lost/endgame_animation/geese_loose/0000z.png", 0, 0, 3, 3);	
		geeseWinAnimateTextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GeeseWin, pThis, "win_lost/endgame_animation/geese_win/0000z.png", 0, 0, 3, 3);

		// The stills start at y 601, below the background that later takes 0, 0 in the same atlas;
		// x offsets of 0, 350 and 700 keep the three items on that row apart.
		foxLoseTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WinBGTexture, pThis, "win_lost/endgame_animation/fox_loses/fox_looses_short.png",0, 601);
		foxWinTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WinBGTexture, pThis, "win_lost/endgame_animation/fox_wins/fox_wins_short.png",350, 601);
		geeseLoseTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoseBGTexture, pThis, "win_lost/endgame_animation/geese_loose/geese_loose_short.png",0, 601);
		geeseWinTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoseBGTexture, pThis, "win_lost/endgame_animation/geese_win/geese_win_short.png",350, 601);
		
		// Restores the default base path before the button images, which live outside the common
		// folder. The factory prefixes the current path when each region is created, so the switch
		// has to wrap exactly the common-folder calls.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/" + Coordinate.IMG_PATH);
		
		// Reuses menu.png and menu_slct.png, the same files the settings and game screens load
		// into their own atlases; the selected image goes 199 pixels lower, at y 800.
		backToMenuFromWinLoseTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WinBGTexture, pThis, "menu.png",700, 601);
		backToMenuFromWinLoseTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WinBGTexture, pThis, "menu_slct.png",700,800);
		// Second copy of the game screen's new_game images, placed in the lose atlas at the same
		// offsets as the menu pair in the win atlas.
		reloadFromWinLoseTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoseBGTexture, pThis, "gamescreen/new_game.png",700,601);
		reloadFromWinLoseTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoseBGTexture, pThis, "gamescreen/new_game_slct.png",700,800);
				
		// The backgrounds are created last but take the origin, so the stills and buttons placed
		// from y 601 sit below them.
		winBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(WinBGTexture, pThis, "win_lost/won.jpg", 0, 0);
		loseBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LoseBGTexture, pThis, "win_lost/lost.jpg", 0, 0);
		// Hands all six atlases to the engine's texture manager in one call; the regions made
		// above only show their images once their atlas is loaded this way.
		this.mEngine.getTextureManager().loadTextures(WinBGTexture,
												LoseBGTexture,
												FoxLose,
												FoxWin,
												GeeseLose,
												GeeseWin);
	}

	/**
	 * Set only by initWinLose; the field is declared just after its getter.
	 */
	public TextureRegion getFoxLoseTextureRgn(){
		return foxLoseTextureRgn;
	}
	private TextureRegion foxLoseTextureRgn;
	
	public TextureRegion getFoxWinTextureRgn(){
		return foxWinTextureRgn;
	}
	private TextureRegion foxWinTextureRgn;
	
	public TextureRegion getGeeseLoseTextureRgn(){
		return geeseLoseTextureRgn;
	}
	private TextureRegion geeseLoseTextureRgn;
	
	public TextureRegion getGeeseWinTextureRgn(){
		return geeseWinTextureRgn;
	}
	private TextureRegion geeseWinTextureRgn;
	
	/**
	 * The menu pair lives in the win atlas and the reload pair in the lose atlas, so a screen that
	 * uses both needs both atlases, which initWinLose loads together.
	 */
	public TextureRegion getBackToMenuFromWinLoseTextureRgn(){
		return backToMenuFromWinLoseTextureRgn;
	}
	public TextureRegion getBackToMenuFromWinLoseTextureRgn2(){
		return backToMenuFromWinLoseTextureRgn2;
	}
	public TextureRegion getReloadFromWinLoseTextureRgn(){
		return reloadFromWinLoseTextureRgn;	
	}
	public TextureRegion getReloadFromWinLoseTextureRgn2(){
		return reloadFromWinLoseTextureRgn2;	
	}
	public TextureRegion getWinBGTextureRgn(){
		return winBGTextureRgn;	
	}
	public TextureRegion getLoseBGTextureRgn(){
		return loseBGTextureRgn;	
	}

	/**
	 * Nine-frame sheets from the 3 by 3 grids; each is null before initWinLose.
	 */
	public TiledTextureRegion getFoxLoseAnimateTextureRgn(){
		return foxLoseAnimateTextureRgn;
	}
	public TiledTextureRegion getFoxWinAnimateTextureRgn(){
		return foxWinAnimateTextureRgn;
	}
	public TiledTextureRegion getGeeseLoseAnimateTextureRgn(){
		return geeseLoseAnimateTextureRgn;
	}
	public TiledTextureRegion getGeeseWinAnimateTextureRgn(){
		return geeseWinAnimateTextureRgn;
	}	
	
	/**
	 * Packs fifteen button images into one 512 by 1024 atlas in two columns and puts the
	 * background alone on a 1024 by 1024 atlas. Column x 0 holds the start, about, settings, rules
	 * and best-scores pairs at y 0 to 810. Column x 256 holds the three resume images and the exit
	 * pair at y 0 to 360. Both atlases load in one call.
	 */
	public void initMainMenu(){
		int wid = 512, hei = 1024;
		int BGwid = 1024, BGhei = 1024;
		BitmapTextureAtlas mainMenuTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas mainMenuBGTexture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each image takes a 90-pixel slot, so the y offset of image n in a column is 90·n; for
		// example, the eighth image in column 0, btnRulesP, lands at 630.
		newGameTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture, pThis, "btnStart.png",0, 0);
		newGameTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnStartP.png", 0, 90);
		aboutTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnAbout.png", 0, 180);
		aboutTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnAboutP.png",0, 270);
		settingsTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnSettings.png",0, 360);
		settingsTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnSettingsP.png",0, 450);
		rulesTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnRules.png",0, 540);
		rulesTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnRulesP.png", 0,630);
		bestScoresTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnBestscores.png",0, 720);
		bestScoresTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnBestscoresP.png", 0,810);
		// Second column at x 256 restarts at y 0, so the first column's images must stay under 256
		// pixels wide to avoid running into it.
		resumeTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnResume.png", 256, 0);
		resumeTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnResumeP.png", 256, 90);
		resumeTextureRgn3 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnResumeI.png", 256, 180);
		exitTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnExit.png",256,270);
		exitTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuTexture,pThis, "btnExitP.png",256,360);
		// Full-screen background, alone on its own atlas at the origin.
		mainBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainMenuBGTexture, pThis, "main_menu_full.jpg", 0, 0);

		// Both main-menu atlases are handed to the texture manager together; the getters below
		// return null if this method never ran.
		this.mEngine.getTextureManager().loadTextures(mainMenuTexture, mainMenuBGTexture);
	}

	public TextureRegion getMainBGTextureRgn(){
		return mainBGTextureRgn;	
	}
	
	
	
	/**
	 * Start button regions are stored as newGame fields but exposed under the start name.
	 */
	public TextureRegion getStartTextureRgn(){
		return newGameTextureRgn;
	}
	
	public TextureRegion getStartTextureRgn2(){
		return newGameTextureRgn2;
	}

	public TextureRegion getAboutTextureRgn(){
		return aboutTextureRgn;
	}
	
	public TextureRegion getAboutTextureRgn2(){
		return aboutTextureRgn2;
	}

	public TextureRegion getSettingsTextureRgn(){
		return settingsTextureRgn;
	}
	
	public TextureRegion getSettingsTextureRgn2(){
		return settingsTextureRgn2;
	}

	public TextureRegion getRulesTextureRgn(){
		return rulesTextureRgn;	
	}
	
	public TextureRegion getRulesTextureRgn2(){
		return rulesTextureRgn2;	
	}

	public TextureRegion getBestScoresTextureRgn(){
		return bestScoresTextureRgn;
	}
	
	public TextureRegion getBestScoresTextureRgn2(){
		return bestScoresTextureRgn2;
	}

	public TextureRegion getResumeTextureRgn(){
		return resumeTextureRgn;
	}
	
	public TextureRegion getResumeTextureRgn2(){
		return resumeTextureRgn2;
	}
	
	/**
	 * btnResumeI.png, the third resume image, at x 256, y 180.
	 */
	public TextureRegion getResumeTextureRgn3(){
		return resumeTextureRgn3;
	}
	
	public TextureRegion getExitTextureRgn(){
		return exitTextureRgn;	
	}
	
	public TextureRegion getExitTextureRgn2(){
		return exitTextureRgn2;	
	}
	/* 
	 * PRE NEW
	 */
	
	public void initPreNew(){
		// initPreNew fills the pre-new-game, local/network, single/multi, side-choice, settings,
		// about and exit-dialog regions. It uses five 512 by 512 atlases for button sets and five
		// 1024 by 1024 ones that each hold a full image at the origin, several with extra buttons
		// from y 601 down. All ten load together at the end.
		int wid = 512, hei = 512;
		int BGwid = 1024, BGhei = 1024;
		BitmapTextureAtlas preNewTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas preNewNetTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas preNewMPTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas preNewFGTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas settingsTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		BitmapTextureAtlas preNewBGTexture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas preNewBG2Texture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas settingsBGTexture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Exit and about get the large size because each holds a background at 0, 0 plus buttons
		// from y 601 downward.
		BitmapTextureAtlas exitTexture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas AboutTexture = new BitmapTextureAtlas(BGwid, BGhei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// The timer pair shares the popups2.png atlas with the difficulty buttons at x 0; at x 250
		// it stays to their right, with the pressed image 199 pixels lower.
		withTimerPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnNoresultstimer.png",250, 601);
		withTimerPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnNoresultstimerP.png",250,800);
		// This pair goes into the exit atlas at the same x 250 offsets, so drawing it needs
		// exitTexture loaded rather than the popup atlas.
		withPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "best/btnNoresults.png",250, 601);
		withPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "best/btnNoresultsP.png",250,800);

		// Difficulty images stack at x 0 on rows 601, 670, 740, 810, 870 and 940 of the
		// popups2.png atlas.
		easyPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnEasy.png",0, 601);
		easyPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnEasyP.png",0, 670);
		mediumPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnMedium.png",0, 740);
		mediumPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnMediumP.png",0, 810);
		hardPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnHard.png",0, 870);
		hardPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "best/btnHardP.png",0, 940);
		
		// Back pair at x 700 of the exit atlas, on rows 601 and 750, clear of the yes/no column at
		// x 0 and the pair at x 250.
		menuBackTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "btnBack.png",700, 601);
		menuBackTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "btnBackP.png",700, 750);
		
		// Yes/no dialog images in 90-pixel slots at x 0, y 0 to 270, of the 512 by 512 dialog
		// atlas; initGame later replaces these four regions.
		yesPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewTexture, pThis, "btnYes_restart.png",0,0);
		yesPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewTexture, pThis, "btnYes_restartP.png",0, 90);
		noPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewTexture, pThis, "btnNo_restart.png",0, 180);
		noPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewTexture, pThis, "btnNo_restartP.png",0, 270);
		
		// Exit yes/no images at x 0 below the exit background, on rows 601, 690, 780 and 870.
		yesExitTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "exit/btnYESexit.png",0,601);
		yesExitTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "exit/btnYESexitP.png", 0,690);
		noExitTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "exit/btnNOexit.png",0,780);
		noExitTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "exit/btnNOexitP.png", 0,870);
		// Exit background at the origin, above every button placed in this atlas from y 601.
		exitBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(exitTexture, pThis, "exit/exit.png", 0, 0);

		// The start-new-game text takes the next 90-pixel slot, y 360, after the yes/no images.
		textPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewTexture, pThis, "btnStartnewgame.png",0, 360);
		// Local and network pairs in 90-pixel slots of their own atlas, followed by or.png at 360.
		localPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewNetTexture, pThis, "btnLocalgame.png",0, 0);
		localPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewNetTexture, pThis, "btnLocalgameP.png",0, 90);
		netPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewNetTexture, pThis, "btnNetworkgame.png",0, 180);
		netPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewNetTexture, pThis, "btnNetworkgameP.png",0, 270);
		textPreNewOrTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewNetTexture, pThis, "or.png",0, 360);
		
		// Single and multiplayer pairs in 90-pixel slots at x 0, y 0 to 270, of their own atlas.
		singlePreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewMPTexture, pThis, "btnSinglemode.png",0,0);
		singlePreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewMPTexture, pThis, "btnSinglemodeP.png", 0,90);
		multiPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewMPTexture, pThis, "btnMultiplayer.png",0,180);
		multiPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewMPTexture, pThis, "btnMultiplayerP.png", 0,270);
		
		// The side-choice images fill the 512 by 512 atlas as a 2 by 2 grid of 256-pixel cells:
		// geese at x 0, fox at x 256, plain files on row 0 and P files on row 256.
		geesePreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewFGTexture, pThis, "btnGeese.png",0,0);
		geesePreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewFGTexture, pThis, "btnGeeseP.png", 0,256);
		foxPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewFGTexture, pThis, "btnFox.png",256,0);
		foxPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewFGTexture, pThis, "btnFoxP.png", 256,256);
		
		// settings		
		settingsMenuTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "menu.png",0,0);
		// The menu pair shares row 0, at x 0 and 256, of the settings atlas.
		settingsMenuTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "menu_slct.png", 256,0);
		
		// The on/off row at y 90 packs six images at x 0, 60, 120, 180, 270 and 360;
		// settingsOnTextureRgn2 holds btnONgeneral and settingsOffTextureRgn2 holds btnOFFgeneral.
		settingsOnTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnONsound.png",0,90);
		settingsOnTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnONgeneral.png",60, 90);
		settingsTimeOnTextureRgn= BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnONtime.png",120,90);
		settingsTimeOffTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnOFFtime.png",180,90);
		settingsOffTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnOFFsound.png",270, 90);
		settingsOffTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnOFFgeneral.png", 360,90);

		// The difficulty rows sit at y 170, 250 and 330; x 0 takes btnEasy, btnMedium and btnHard,
		// and x 256 the matching off files.
		settingsEasyTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnEasy.png", 0, 170);
		settingsEasyTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnEasyoff.png",256, 170);
		settingsMediumTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnMedium.png", 0, 250);
		settingsMediumTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnMediumoff.png",256, 250);
		settingsHardTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnHard.png", 0, 330);
		settingsHardTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsTexture, pThis, "settings/btnHardoff.png", 256, 330);
		// Settings background alone on its own 1024 by 1024 atlas.
		settingsBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(settingsBGTexture, pThis, "settings/settings_full.jpg", 0, 0);
		
		// about: the background at 0,0 and the rate button below it, from y 601
		aboutBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(AboutTexture, pThis, "about/about_full.jpg", 0, 0);
		aboutRateTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(AboutTexture, pThis, "about/btnRate.png", 0, 601);
		// The second rate image starts 200 pixels below the first, at y 801.
		aboutRateTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(AboutTexture, pThis, "about/btnRateP.png", 0, 801);
		
		// pre menu
		preNewBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "popups2.png", 0, 0);
		// preNewBGTextureRgn, set just above from popups2.png, is repointed by a later initGame to
		// popups.png in the game popup atlas; this field keeps its own copy of popups.png.
		preNewBG2TextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBG2Texture, pThis, "popups.png", 0, 0); 

		// All ten atlases created here are handed over in one call, including the exit atlas that
		// the game screen's back button also relies on.
		this.mEngine.getTextureManager().loadTextures(preNewTexture, 
														preNewBGTexture, 
														preNewNetTexture, 
														preNewMPTexture, 
														preNewFGTexture, 
														settingsBGTexture,
														settingsTexture,
														exitTexture,
														AboutTexture,
														preNewBG2Texture);
	}

	// settings ----------------------
	public TextureRegion getSettingsTimeOnTextureRgn(){
		return settingsTimeOnTextureRgn;
	}
	public TextureRegion getSettingsTimeOnTextureRgn2(){
		return settingsOnTextureRgn2;
	}
	public TextureRegion getSettingsTimeOffTextureRgn(){
		return settingsTimeOffTextureRgn;
	}
	public TextureRegion getSettingsTimeOffTextureRgn2(){
		return settingsOffTextureRgn2;
	}
	
	public TextureRegion getSettingsMenuTextureRgn(){
		return settingsMenuTextureRgn;
	}
	public TextureRegion getSettingsMenuTextureRgn2(){
		return settingsMenuTextureRgn2;
	}
	
	public TextureRegion getSettingsOnTextureRgn(){
		return settingsOnTextureRgn;
	}
	public TextureRegion getSettingsOnTextureRgn2(){
		return settingsOnTextureRgn2;
	}
	
	public TextureRegion getSettingsOffTextureRgn(){
		return settingsOffTextureRgn;
	}
	public TextureRegion getSettingsOffTextureRgn2(){
		return settingsOffTextureRgn2;
	}
	
	public TextureRegion getSettingsEasyTextureRgn(){
		return settingsEasyTextureRgn;
	}
	public TextureRegion getSettingsEasyTextureRgn2(){
		return settingsEasyTextureRgn2;
	}
	
	public TextureRegion getSettingsMediumTextureRgn(){
		return settingsMediumTextureRgn;
	}
	public TextureRegion getSettingsMediumTextureRgn2(){
		return settingsMediumTextureRgn2;
	}
	
	public TextureRegion getSettingsHardTextureRgn(){
		return settingsHardTextureRgn;
	}
	public TextureRegion getSettingsHardTextureRgn2(){
		return settingsHardTextureRgn2;
	}
	
	public TextureRegion getSettingsBGTextureRgn(){
			return settingsBGTextureRgn;
	}

	// about ----------------------
	public TextureRegion getAboutBGTextureRgn(){
		return aboutBGTextureRgn;
	}
	public TextureRegion getAboutRateTextureRgn(){
		return aboutRateTextureRgn;
	}
	public TextureRegion getAboutRateTextureRgn2(){
		return aboutRateTextureRgn2;
	}



	/**
	 * Exit dialog regions are filled only by initPreNew.
	 */
	public TextureRegion getExitBGTextureRgn(){
		return exitBGTextureRgn;
	}
	
	public TextureRegion getYesExitTextureRgn(){
		return yesExitTextureRgn;
	}	
	public TextureRegion getYesExitTextureRgn2(){
		return yesExitTextureRgn2;
	}
	
	public TextureRegion getNoExitTextureRgn(){
		return noExitTextureRgn;
	}	
	public TextureRegion getNoExitTextureRgn2(){
		return noExitTextureRgn2;
	}
	
	/**
	 * Null before initPreNew; the plain and timer variants live in different atlases.
	 */
	public TextureRegion getWithPreNewTextureRgn(){
		return withPreNewTextureRgn;
	}
	public TextureRegion getWithPreNewTextureRgn2(){
		return withPreNewTextureRgn2;
	}

	public TextureRegion getWithTimerPreNewTextureRgn(){
		return withTimerPreNewTextureRgn;
	}
	
	public TextureRegion getWithTimerPreNewTextureRgn2(){
		return withTimerPreNewTextureRgn2;
	}
	
	// easy, med, hard, eat

	public TextureRegion getEasyPreNewTextureRgn(){
		return easyPreNewTextureRgn;
	}
	public TextureRegion getEasyPreNewTextureRgn2(){
		return easyPreNewTextureRgn2;
	}
	public TextureRegion getMediumPreNewTextureRgn(){
		return mediumPreNewTextureRgn;
	}
	public TextureRegion getMediumPreNewTextureRgn2(){
		return mediumPreNewTextureRgn2;
	}
	public TextureRegion getHardPreNewTextureRgn(){
		return hardPreNewTextureRgn;
	}
	public TextureRegion getHardPreNewTextureRgn2(){
		return hardPreNewTextureRgn2;
	}
	/**
	 * Null until initGame runs; initPreNew never sets this pair.
	 */
	public TextureRegion getEatPreNewTextureRgn(){
		return eatPreNewTextureRgn;
	}
	public TextureRegion getEatPreNewTextureRgn2(){
		return eatPreNewTextureRgn2;
	}



	/**
	 * Returns the dialog-atlas region from initPreNew until initGame runs, then the popup-atlas
	 * copy at 0, 601.
	 */
	public TextureRegion getYesPreNewTextureRgn(){
		return yesPreNewTextureRgn;
	}
	
	public TextureRegion getYesPreNewTextureRgn2(){
		return yesPreNewTextureRgn2;
	}
	
	public TextureRegion getNoPreNewTextureRgn(){
		return noPreNewTextureRgn;
	}
	
	public TextureRegion getNoPreNewTextureRgn2(){
		return noPreNewTextureRgn2;
	}
	
	/**
	 * After initPreNew this is at 0, 360 of the dialog atlas; after initGame it is at 200, 601 of
	 * the popup atlas.
	 */
	public TextureRegion getTextPreNewTextureRgn(){
		return textPreNewTextureRgn;
	}
	
	// network or local game
	
	public TextureRegion getLocalPreNewTextureRgn(){
		return localPreNewTextureRgn;
	}
	
	public TextureRegion getLocalPreNewTextureRgn2(){
		return localPreNewTextureRgn2;
	}
	
	public TextureRegion getNetPreNewTextureRgn(){
		return netPreNewTextureRgn;
	}
	
	public TextureRegion getNetPreNewTextureRgn2(){
		return netPreNewTextureRgn2;
	}
	
	// single mode or multiplayer

	public TextureRegion getSinglePreNewTextureRgn(){
		return singlePreNewTextureRgn;
	}
	
	public TextureRegion getSinglePreNewTextureRgn2(){
		return singlePreNewTextureRgn2;
	}
	
	public TextureRegion getMultiPreNewTextureRgn(){
		return multiPreNewTextureRgn;
	}
	
	public TextureRegion getMultiPreNewTextureRgn2(){
		return multiPreNewTextureRgn2;
	}

	// FOX OR GOOSE
	
	public TextureRegion getGeesePreNewTextureRgn(){
		return geesePreNewTextureRgn;
	}
	
	public TextureRegion getGeesePreNewTextureRgn2(){
		return geesePreNewTextureRgn2;
	}
	
	public TextureRegion getFoxPreNewTextureRgn(){
		return foxPreNewTextureRgn;
	}
	
	public TextureRegion getFoxPreNewTextureRgn2(){
		return foxPreNewTextureRgn2;
	}
	
	// "or"

	public TextureRegion getTextPreNewOrTextureRgn(){
		return textPreNewOrTextureRgn;
	}
	
	/**
	 * popups2.png after initPreNew, popups.png after a later initGame.
	 */
	public TextureRegion getPreNewBGTextureRgn(){
		return preNewBGTextureRgn;
	}
	
	/**
	 * Always the popups.png copy from initPreNew's own atlas.
	 */
	public TextureRegion getPreNewBG2TextureRgn(){
		return preNewBG2TextureRgn;
	}
	
	/**
	 * Loads everything the game board needs. That covers a 1024 by 1024 popup atlas for the
	 * in-game restart dialog and a 512 by 512 atlas of balls and buttons. It also covers a still
	 * plus tiled sheets for the fox, fat and tall figures, the board background, and a 512 by 1024
	 * atlas with the plate frames and both digit sets. All twenty atlases load together at the
	 * end.
	 */
	public void initGame(){

		int wid = 1024, hei = 1024;
		// A new local atlas, separate from initPreNew's atlas of the same name; the regions cut
		// into it below replace the fields initPreNew set.
		BitmapTextureAtlas preNewBGTexture = new BitmapTextureAtlas(wid, hei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// Goose-eaten pair at x 550, on rows 601 and 750, to the right of the yes/no column and
		// the start text.
		eatPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "gamescreen/btnGooseeaten.png",550,601);
		eatPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "gamescreen/btnGooseeatenP.png",550,750);
		// Yes/no images at x 0 on rows 601, 671, 742 and 813, under the popup image at the origin.
		yesPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "btnYes_restart.png",0,601);
		yesPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "btnYes_restartP.png",0, 671);
		noPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "btnNo_restart.png",0, 742);
		noPreNewTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "btnNo_restartP.png",0, 813);
		// The start text moves to x 200, y 601 here, so its getter now returns a region from this
		// atlas.
		textPreNewTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "btnStartnewgame.png",200, 601);
		// popups.png at the origin; preNewBGTextureRgn from here on points at this atlas instead
		// of initPreNew's popups2.png.
		preNewBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(preNewBGTexture, pThis, "popups.png", 0, 0); 

		//game
		int gameWid = 512, gameHei = 512;
		
		// Balls and in-game buttons share this 512 by 512 atlas.
		BitmapTextureAtlas gameTexture = new BitmapTextureAtlas(gameWid, gameHei, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Each still gets a 256 by 512 atlas; each sheet gets a 1024-wide atlas whose height of
		// 256, 512 or 1024 is set per sheet.
		BitmapTextureAtlas foxTexture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fox0Texture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fox1Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fox2Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fox3Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fox4Texture = new BitmapTextureAtlas(1024, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		BitmapTextureAtlas fatTexture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fat0Texture = new BitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fat1Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fat2Texture = new BitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas fat3Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		BitmapTextureAtlas tallTexture = new BitmapTextureAtlas(256, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas tall0Texture = new BitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas tall1Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas tall2Texture = new BitmapTextureAtlas(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas tall3Texture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		BitmapTextureAtlas gameBGTexture = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlas gamePlateTexture = new BitmapTextureAtlas(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		// menu
		gameGeeseBallTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "goose_ball.png",0,0);
		// Ball images stack at x 0 in 100-pixel steps, y 0 to 400, with each selected image right
		// below its plain one.
		gameGeeseBallTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "goose_ball_slct.png",0,100);
		gameFoxBallTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "fox_ball.png",0,200);
		gameFoxBallTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "fox_ball_select.png",0,300);
		gameFreeTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "free_ball.png",0, 400);
		
		// Menu, help and reload pairs share rows 0, 250 and 380, the plain image at x 100 and the
		// selected one at x 300.
		gameMenuTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "menu.png",100,0);
		gameMenuTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "menu_slct.png",300,0);
		
		gameHelpTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "gamescreen/help.png",100,250);
		gameHelpTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "gamescreen/help_slct.png",300,250);
		
		gameReloadTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "gamescreen/new_game.png",100,380);
		gameReloadTextureRgn2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameTexture, pThis, "gamescreen/new_game_slct.png",300,380);

		// The still and sheet files for the three figures come from the common folder, so the base
		// path switches here and is restored after the fox sheets.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/" + Coordinate.IMG_PATH_COMMON);

		// Sheets split as 6×1, 4×4, 7×1 and 6×3, giving 6, 16, 7 and 18 frames.
		gameFatTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(fatTexture, pThis, "fat/fat.png",0,0);
		gameFat0TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fat0Texture, pThis, "fat/fg_blinks.png", 0, 0, 6, 1);
		gameFat1TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fat1Texture, pThis, "fat/fg_looks_left.png", 0, 0, 4, 4);
		gameFat2TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fat2Texture, pThis, "fat/fg_shrugs.png", 0, 0, 7, 1);
		gameFat3TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fat3Texture, pThis, "fat/fg_taps.png", 0, 0, 6, 3);
		
		// Sheets split as 6×1, 4×4, 5×1 and 6×3, giving 6, 16, 5 and 18 frames.
		gameTallTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(tallTexture, pThis, "tall/tall.png",0,0);
		gameTall0TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tall0Texture, pThis, "tall/tg_blinks.png", 0, 0, 6, 1);
		gameTall1TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tall1Texture, pThis, "tall/tg_looks.png", 0, 0, 4, 4);
		gameTall2TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tall2Texture, pThis, "tall/tg_stomps.png", 0, 0, 5, 1);
		gameTall3TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(tall3Texture, pThis, "tall/tg_taps.png", 0, 0, 6, 3);
		
		// Sheets split as 4×1, 5×4, 4×3, 5×2 and 5×1, giving 4, 20, 12, 10 and 5 frames.
		gameFoxTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(foxTexture, pThis, "fox/fox.png",0,0);
		gameFox0TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fox0Texture, pThis, "fox/fox_blink.png", 0, 0, 4, 1);
		gameFox1TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fox1Texture, pThis, "fox/fox_eyebrows.png", 0, 0, 5, 4);
		gameFox2TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fox2Texture, pThis, "fox/fox_looks_right.png", 0, 0, 4, 3);
		gameFox3TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fox3Texture, pThis, "fox/fox_rubs.png", 0, 0, 5, 2);
		gameFox4TextureRgn = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(fox4Texture, pThis, "fox/fox_shrugs.png", 0, 0, 5, 1);

		// Plates, digits and the background use the default folder again; if this line moved below
		// them, they would resolve against the common folder.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("img/" + Coordinate.IMG_PATH);

		// gameplates
		gamePlateTextureRgn = new TextureRegion[14];
		
		// Fourteen plate frames laid out by column: index i sits at x 150·(i/6), using integer
		// division, and at the y from 0, 150, 300, 450, 601, 750 picked by i mod 6. For example,
		// index 9 lands at x 150, y 450, and index 13 at x 300, y 150.
		gamePlateTextureRgn[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/000.png",0,0);
		gamePlateTextureRgn[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/001.png",0,150);
		gamePlateTextureRgn[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/002.png",0,300);
		gamePlateTextureRgn[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/003.png",0,450);
		gamePlateTextureRgn[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/004.png",0,601);
		gamePlateTextureRgn[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/005.png",0,750);
		gamePlateTextureRgn[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/006.png",150,0);
		gamePlateTextureRgn[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/007.png",150,150);
		gamePlateTextureRgn[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/008.png",150,300);
		gamePlateTextureRgn[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/009.png",150,450);
		gamePlateTextureRgn[10] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/010.png",150,601);
		gamePlateTextureRgn[11] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/011.png",150,750);
		gamePlateTextureRgn[12] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/012.png",300,0);
		gamePlateTextureRgn[13] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "plate_ani/013.png",300,150);
		
		// Digit d is y<d>.png at x 300, y 300 + 40·d; digit 7 lands at 580. The array is created
		// fresh on each call to initGame.
		gameNumTextureRgn = new TextureRegion[10];
		gameNumTextureRgn[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y0.png",300,300);
		gameNumTextureRgn[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y1.png",300,340);
		gameNumTextureRgn[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y2.png",300,380);
		gameNumTextureRgn[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y3.png",300,420);
		gameNumTextureRgn[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y4.png",300,460);
		gameNumTextureRgn[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y5.png",300,500);
		gameNumTextureRgn[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y6.png",300,540);
		gameNumTextureRgn[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y7.png",300,580);
		gameNumTextureRgn[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y8.png",300,620);
		gameNumTextureRgn[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "yelow_nums/y9.png",300,660);
		
		gameTimeNumTextureRgn = new TextureRegion[10];
		// Timer digits use the same rows at x 340, so both digit columns end at y 660 and leave
		// row 700 for the colon and inactive images.
		gameTimeNumTextureRgn[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t0.png",340,300);
		gameTimeNumTextureRgn[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t1.png",340,340);
		gameTimeNumTextureRgn[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t2.png",340,380);
		gameTimeNumTextureRgn[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t3.png",340,420);
		gameTimeNumTextureRgn[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t4.png",340,460);
		gameTimeNumTextureRgn[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t5.png",340,500);
		gameTimeNumTextureRgn[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t6.png",340,540);
		gameTimeNumTextureRgn[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t7.png",340,580);
		gameTimeNumTextureRgn[8] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t8.png",340,620);
		gameTimeNumTextureRgn[9] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t9.png",340,660);
		// The colon sits under the yellow digit column and the inactive timer image under the
		// timer column.
		gameTimeColonTextureRgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "timer_nums/t_colon.png",300, 700);
		gameTimeInactiveTextureRgn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(gamePlateTexture, pThis, "gamescreen/timer_inactive.png",340, 700);
		
		//game_screen.jpg
		gameBGTextureRgn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(gameBGTexture, pThis, "game_screen.jpg", 0, 0); 

		// Hands all twenty atlases to the texture manager, including the popup atlas whose regions
		// now back the shared dialog getters.
		this.mEngine.getTextureManager().loadTextures(gameTexture, 
														gameBGTexture,
														foxTexture,
														fatTexture,
														fox0Texture,
														fox1Texture,
														fox2Texture,
														fox3Texture,
														fox4Texture,
														fat0Texture,
														fat1Texture,
														fat2Texture,
														fat3Texture,
														tallTexture,
														tall0Texture,
														tall1Texture,
														tall2Texture,
														tall3Texture,
														gamePlateTexture,
														preNewBGTexture);
	}
	
	/**
	 * Both regions are null before initGame, like every game-screen getter below.
	 */
	public TextureRegion getGameTimeInactiveTextureRgn(){
		return gameTimeInactiveTextureRgn;
	}
	public TextureRegion getGameTimeColonTextureRgn(){
		return gameTimeColonTextureRgn;
	}
	/**
	 * Clamps only from above: any num of 14 or more returns frame 13, so 20 yields frame 13. A
	 * negative num throws ArrayIndexOutOfBoundsException, and a call before initGame throws
	 * NullPointerException because the array is still null.
	 */
	public TextureRegion getGamePlateTextureRgn(int num){
		return (num<14)?gamePlateTextureRgn[num]:gamePlateTextureRgn[13];
	}	
	/**
	 * The same upper clamp at 9 applies to timer digits, so 12 yields the image for 9; negative
	 * values throw as for plates.
	 */
	public TextureRegion getGameTimeTextureRgn(int num){
		return (num<10)?gameTimeNumTextureRgn[num]:gameTimeNumTextureRgn[9];
	}
	/**
	 * Yellow digits clamp the same way: any num above 9 returns the 9 image.
	 */
	public TextureRegion getGameNumTextureRgn(int num){
		return (num<10)?gameNumTextureRgn[num]:gameNumTextureRgn[9];
	}
	// one picture
	public TextureRegion getGameFoxTextureRgn(){
		return gameFoxTextureRgn;
	}
	/**
	 * The 4-frame blink sheet; the next getters return the 20-, 12-, 10- and 5-frame sheets in
	 * that order.
	 */
	public TiledTextureRegion getGameFox0TextureRgn(){
		return gameFox0TextureRgn;
	}
	public TiledTextureRegion getGameFox1TextureRgn(){
		return gameFox1TextureRgn;
	}
	public TiledTextureRegion getGameFox2TextureRgn(){
		return gameFox2TextureRgn;
	}
	public TiledTextureRegion getGameFox3TextureRgn(){
		return gameFox3TextureRgn;
	}
	public TiledTextureRegion getGameFox4TextureRgn(){
		return gameFox4TextureRgn;
	}
	// one picture
	public TextureRegion getGameFatTextureRgn(){
		return gameFatTextureRgn;
	}
	/**
	 * Fat figure sheets with 6, 16, 7 and 18 frames, in getter order.
	 */
	public TiledTextureRegion getGameFat0TextureRgn(){
		return gameFat0TextureRgn;
	}
	public TiledTextureRegion getGameFat1TextureRgn(){
		return gameFat1TextureRgn;
	}
	public TiledTextureRegion getGameFat2TextureRgn(){
		return gameFat2TextureRgn;
	}
	public TiledTextureRegion getGameFat3TextureRgn(){
		return gameFat3TextureRgn;
	}
	
	// one picture
	public TextureRegion getGameTallTextureRgn(){
		return gameTallTextureRgn;
	}
	/**
	 * Tall figure sheets with 6, 16, 5 and 18 frames, in getter order.
	 */
	public TiledTextureRegion getGameTall0TextureRgn(){
		return gameTall0TextureRgn;
	}
	public TiledTextureRegion getGameTall1TextureRgn(){
		return gameTall1TextureRgn;
	}
	public TiledTextureRegion getGameTall2TextureRgn(){
		return gameTall2TextureRgn;
	}
	public TiledTextureRegion getGameTall3TextureRgn(){
		return gameTall3TextureRgn;
	}
	
	/**
	 * Ball regions sit in the 512 by 512 game atlas at x 0; each selected image is 100 pixels
	 * below its plain one.
	 */
	public TextureRegion getGameGeeseBallTextureRgn(){
		return gameGeeseBallTextureRgn;
	}
	public TextureRegion getGameGeeseBallTextureRgn2(){
		return gameGeeseBallTextureRgn2;
	}
	public TextureRegion getGameFoxBallTextureRgn(){
		return gameFoxBallTextureRgn;
	}
	public TextureRegion getGameFoxBallTextureRgn2(){
		return gameFoxBallTextureRgn2;
	}
	
	public TextureRegion getGameMenuTextureRgn(){
		return gameMenuTextureRgn;
	}
	public TextureRegion getGameMenuTextureRgn2(){
		return gameMenuTextureRgn2;
	}

	/**
	 * The back regions come from initPreNew's exit atlas, not from initGame, and are null unless
	 * initPreNew has run.
	 */
	public TextureRegion getGameBackTextureRgn(){
		return menuBackTextureRgn;
	}	
	public TextureRegion getGameBackTextureRgn2(){
		return menuBackTextureRgn2;
	}
	public TextureRegion getGameHelpTextureRgn(){
		return gameHelpTextureRgn;
	}
	public TextureRegion getGameHelpTextureRgn2(){
		return gameHelpTextureRgn2;
	}
	
	public TextureRegion getGameReloadTextureRgn(){
		return gameReloadTextureRgn;
	}
	public TextureRegion getGameReloadTextureRgn2(){
		return gameReloadTextureRgn2;
	}
	/**
	 * free_ball.png, loaded with the ball images but with no selected variant.
	 */
	public TextureRegion getGameFreeTextureRgn(){
		return gameFreeTextureRgn;
	}
	
	/**
	 * Full board background from game_screen.jpg, set by initGame.
	 */
	public TextureRegion getGameBGTextureRgn() {
		return gameBGTextureRgn;
	}
}
