/*
 * Runs one fox-and-geese game on a 33-field cross-shaped board as an AndEngine activity. The int
 * array fields holds the board state, while Ball objects and sprites show it on screen; they are
 * matched to fields by comparing x/y coordinates, not by index. onLoadEngine, onLoadResources and
 * onLoadScene build the engine, textures and scenes, and onLoadScene then starts either a new game
 * or one restored from SharedPreferences. Taps on field sprites go through onAreaTouched to
 * fieldTouched, which moves geese and fox. A 50 ms timer finishes captures, ticks the clock, plays
 * idle animations, makes the computer's moves through moveAsGeese or moveAsFox, and opens the
 * result screen once an end-of-game method has stored the outcome.
 */
package com.zalrevex.foxAndGeese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.chartboost.sdk.Chartboost;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyVideoAd;

import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Game extends LayoutGameActivity implements Scene.IOnAreaTouchListener, AdColonyAdListener, AdColonyAdAvailabilityListener {
	/**
	 * Set by the four end-of-game methods. Once it is true, fieldTouched ignores taps, the clock
	 * stops counting, and the timer calls exit() 3 seconds after exitTime.
	 */
	private boolean readyToExit = false;
	private long exitTime;
	/**
	 * True only when none of PlayMulti, PlayFox or PlayGeese is set. In that mode the timer makes
	 * no computer moves, and onAreaTouched passes a tap on only when it is the turn of a side that
	 * this device plays.
	 */
	private boolean network;
	/**
	 * Raised together with showNewFoxTime when a capture leaves another capture open. 100 ms later
	 * the timer redraws the fox with its pressed texture, but only if the computer is not playing
	 * the fox.
	 */
	protected boolean showNewFox;
	protected long showNewFoxTime;
    private Sprite eat;
    private Sprite eat2;
    private Sprite plate;
    private Sprite yes;
    private Sprite yes2;
    private Sprite no;
    private Sprite no2;
    private Sprite help;
    private Sprite help2;
    private Sprite foxImg;
    private Sprite tallImg;
    private Sprite fatImg;
    private AnimatedSprite fox0;
    private AnimatedSprite fox1;
    private AnimatedSprite fox2;
    private AnimatedSprite fox3;
    private AnimatedSprite fox4;
    private AnimatedSprite tall0;
    private AnimatedSprite tall1;
    private AnimatedSprite tall2;
    private AnimatedSprite tall3;
    private AnimatedSprite fat0;
    private AnimatedSprite fat1;
    private AnimatedSprite fat2;
    private AnimatedSprite fat3;
    private Sprite menu;
    private Sprite menu2;
    private Sprite reload;
    private Sprite reload2;
    private Scene eatScene;
    /**
     * Model of the fox. Its x/y are compared with field sprite positions, and animateFoxMove moves
     * it to the target as soon as a slide starts.
     */
    private Ball fox;
    private Sprite foxSpr;
    /**
     * landingField, eatenGeese and jumpedField describe a capture that is waiting for the timer.
     * eatenGeese is an index into both geeseArray and geeseSpr. fieldTouched writes all three, and
     * the timer reads them once the 700 ms delay behind showEat has passed.
     */
    private int landingField;
    private int eatenGeese;
    /**
     * Holds 17 entries once a game is set up. Removed geese stay in their slots and are flagged as
     * destroyed, so indices never shift and geeseSpr can use the same ones.
     */
    private Ball[] geeseArray;
    /**
     * Runs parallel to geeseArray, and an entry becomes null once its goose is removed. These
     * sprites are not registered as touch areas, so a tap on a goose reaches the field sprite
     * underneath it.
     */
    private Sprite[] geeseSpr;
    /**
     * Number of live geese. setPlate ends the game once this drops below 5.
     */
    private int geeseCount;
    //in activeField stored activeField of current ball
    private int activeField = 16;
    //in fields stored of fields. 0-free, 1-geese, 2-fox
    private int[] fields;
    /**
     * Whose turn it is. It stays true through a capture until the timer decides whether the fox
     * has to keep jumping.
     */
    private boolean foxTurn = true;
    /**
     * True while the fox is in a capture chain. During a chain fieldTouched refuses plain steps
     * and accepts only jumps.
     */
    private boolean eatOnly = false;
    /**
     * One sprite per board field, indexed like fields. These sprites are the board's touch areas,
     * and their x/y are the reference positions for every coordinate match.
     */
    private Sprite[] fieldsSpr;
    /**
     * Countdown of goose moves for a human geese player facing the computer fox (see
     * tryDeleteGeese). setLeftGeeses does not display values of 40 or more.
     */
    private int leftGeesesHard;
    /**
     * How many times the countdown has been reset: level 1 sets it to 30, level 2 to 35, and any
     * higher level to 100.
     */
    private int leftGeesesHardLevel;
    /**
     * When player_fox is set, this device plays the fox and the computer moves the geese;
     * player_geese is the reverse. Neither is set in PlayMulti or network mode.
     */
    private boolean player_fox;
    private boolean player_geese;
    /**
     * Start time of the last move animation. Field taps, the menu button and the back key are all
     * ignored for 700 ms after it, which covers the 0.5 s slide.
     */
    private long animationStartTime = 0;
    private TexturesManager texturesManager;
    /**
     * While true, a capture is pending: the jumped goose is still on the board, and computer moves
     * are held back until the timer removes it.
     */
    private boolean showEat = false;
    private long showEatTime;
    /**
     * Screen positions indexed [column][row], filled by setCoordArray. Only the 33 cells of the
     * cross are used for fields and pieces.
     */
    private Point coordArray[][];
	private boolean canShowadColonyAd = false;
    private int jumpedField;
    private Scene restartScene;
	private Scene scene;
    /**
     * Index into geeseArray of the goose that tryDeleteGeese hands to the eat dialog. The dialog's
     * button removes that goose.
     */
    private int toDetach;
    /**
     * 0, 1 or 2, read from DifficultyLevelSaved. It selects the score table (Easy, Medium or Hard)
     * and the computer's strategy. The countdown digits are shown only at 2.
     */
    private int difficulty;
    /**
     * Time of the last clock tick. The timer adds one to timeInGame each time a second has passed
     * since this value.
     */
    protected long showedTime;
    /**
     * Clock digit sprites, ten per position: tens of minutes, minutes, tens of seconds and
     * seconds. showTime makes one sprite visible in each of the four arrays.
     */
    private Sprite[] time0;
    private Sprite[] time1;
    private Sprite[] time2;
    private Sprite[] time3;
    /**
     * Counts the moves of both sides. Every 40th move calls showAd.
     */
    private int needPopup = 0;
	static final String APP_ID = "YOUR_ADCOLONY_APP_ID";
	static final String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
	/**
	 * Static, so every instance of this activity shares it. onCreate assigns it, and the lifecycle
	 * methods forward their calls to it.
	 */
	private static Chartboost cb;
	/**
	 * Ones digit of the countdown: ten sprites stacked on one spot. yNumSpr1 holds the tens digit,
	 * which only needs the values 0 to 3.
	 */
	private Sprite[] yNumSpr0;
	private Sprite[] yNumSpr1;
	/**
	 * Seconds played. The timer counts it, saveState stores it with the board, and the end-of-game
	 * methods write it into the score tables.
	 */
	protected int timeInGame;
	/**
	 * Time of the last move. The computer waits 800 ms after it before making its own move.
	 */
	private long lastMove;
	/**
	 * Copied from TimeOnSaved. The clock is drawn only when this is true, and only then can the
	 * one-hour limit in showTime end the game.
	 */
	private boolean timeVisible = false;
	/**
	 * Ensures exit() runs only once, even though the timer keeps firing after the game has ended.
	 */
	protected boolean exited = false;

	/**
	 * Chartboost needs to follow the activity lifecycle, so onStart, onStop and onDestroy forward
	 * their calls to the shared cb.
	 */
	@Override
	protected void onStart() {
		super.onStart();	
		cb.onStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();	
		cb.onStop(this);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();	
		cb.onDestroy(this);
	}

	@Override
	public void onBackPressed() { 
		if (cb.onBackPressed()) { // If an interstitial is on screen, close it.

			return;
		} else { 
			super.onBackPressed();
		}
	}
	
	/**
	 * Sizes the engine from the display. Coordinate.init receives the screen size in pixels first,
	 * because the camera and every later position are taken from its constants. The engine runs in
	 * landscape with a fill resolution policy, which stretches the camera view over the whole
	 * render surface.
	 */
	public Engine onLoadEngine() {
		DisplayMetrics dm = new DisplayMetrics();
		Display disp = ((WindowManager)this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		disp.getMetrics(dm);
		Coordinate.init(dm.widthPixels, dm.heightPixels);
		Camera camera = new Camera(0, 0, Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
		EngineOptions engOption =  new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), camera);
		engOption.getRenderOptions().disableExtensionVertexBufferObjects();
		return new Engine(engOption);
	}
	
	/**
	 * Creates the texture manager that onLoadScene takes every texture region from. AndEngine
	 * calls this before onLoadScene.
	 */
	public void onLoadResources() {		
		texturesManager = new TexturesManager(mEngine, this);
		texturesManager.initGame();
	}
	
    /**
     * coordArray[column][row] holds the top-left corner of each cell of the 7 x 7 grid. Columns 3
     * and 5, and rows 3 and 5, get an extra padding on top of the normal step. So column 5 sits at
     * GAME_LEFT_CORNER + 5 * GAME_SHAG_X + 2 * GAME_PADDING_X.
     */
    private void setCoordArray() {
		coordArray = new Point[7][7];

		coordArray[0][0] = new Point();
		coordArray[0][0].x = Coordinate.GAME_LEFT_CORNER;
		coordArray[0][0].y = Coordinate.GAME_TOP_CORNER;
		
		// Column 0 is filled first, row by row. The loop below then copies each row's y across the
		// other columns and steps x.
		for (int i = 1; i < 7; i++) {
			coordArray[0][i] = new Point();
			coordArray[0][i].x = coordArray[0][0].x;
			coordArray[0][i].y = coordArray[0][i-1].y +  Coordinate.GAME_SHAG_Y;
			if (i == 3)			
				coordArray[0][i].y += Coordinate.GAME_PADDING_Y;
			if (i == 5)
				coordArray[0][i].y += Coordinate.GAME_PADDING_Y;
		}	
		
		for (int i = 0; i < 7 ; i++) {
			for (int j = 1; j < 7; j++) {
				coordArray[j][i] = new Point();
				coordArray[j][i].y = coordArray[0][i].y;
				coordArray[j][i].x = coordArray[j-1][i].x + Coordinate.GAME_SHAG_X;
				if (j == 3)			
					coordArray[j][i].x += Coordinate.GAME_PADDING_X;
				if (j == 5)
					coordArray[j][i].x += Coordinate.GAME_PADDING_X;
			}
		}
    }
    
    /**
     * Rebuilds a saved game. loadState refills fields and the turn flags, and then geeseCount and
     * the fox position are derived from fields. Geese receive Balls in field order, so their
     * indices differ from those of a new game. The slots after the last live goose are filled with
     * destroyed entries at (0, 0) so that there are always 17. Because this reads positions from
     * fieldsSpr, onLoadScene must build the field sprites first.
     */
    private void startResumedGame() {
		fields = new int [33]; 
		loadState();
		geeseCount = 0;
    	// If no field holds 2, foxPos stays 0.
    	int foxPos = 0;
    	for (int i = 0; i < 33; i++) {
    		if (fields[i] == 1)
    			geeseCount++;
    		if (fields[i] == 2)
    			foxPos = i;
    	}
    	
    	// The two branches differ only in the fourth Ball argument, which follows foxTurn.
    	if (foxTurn)
    		fox = new Ball((int) fieldsSpr[foxPos].getX(), (int) fieldsSpr[foxPos].getY(), true, true, false, 0);
    	else
    		fox = new Ball((int) fieldsSpr[foxPos].getX(), (int) fieldsSpr[foxPos].getY(), true, false, false, 0);

		geeseArray = new Ball[17];
		int geeseIndex = 0;
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 1) {
				geeseArray[geeseIndex] = new Ball((int) fieldsSpr[i].getX(), (int) fieldsSpr[i].getY(), false, false, false, 0); 
				geeseIndex++;
			}
		}
		// Live geese come first in the array, so the loop in onLoadScene that skips destroyed
		// entries finds each of them in order.
		for (int i = geeseIndex; i < 17; i++)
			geeseArray[i] = new Ball(0, 0, false, false, true, 0); 
    }

    /**
     * Sets up the opening position: 17 geese on fields 0 to 14, 18 and 19, with the fox in the
     * centre on field 16. The geese Balls sit on the same cells but are not in field order. For
     * example, entry 14 sits on field 19 and entry 15 on field 14, which is fine because every
     * lookup goes by coordinates.
     */
    private void startNewGame() {
    	//keep the settings this game was started with
    	SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
        SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
        // onLoadScene and the two win methods read only the Saved keys, so a game resumed later
        // keeps the clock setting and difficulty it started with.
        editor.putBoolean("TimeOnSaved", pref.getBoolean("TimeOn", false));
        editor.putInt("DifficultyLevelSaved", pref.getInt("DifficultyLevel", 0));
        editor.commit();
        // The clock is reset only here; a resumed game keeps the timeInGame that loadState
        // restored.
        timeInGame = 0;
    	fields = new int [33];
    	// fields 0 to 13 are the two top arm rows and the full row 6 to 12 plus field 13, the left
    	// end of the middle row.
    	for (int i = 0; i <= 13; i++)
    		fields[i] = 1;
    	fields[19] = 1;
    	fields[14] = 1;
    	fields[18] = 1;    	
    	fields[16] = 2;
    	
    	fox = new Ball(coordArray[3][3].x, coordArray[3][3].y, true, true, false, 0);

		geeseCount = 17;
		geeseArray = new Ball[geeseCount];
    	geeseArray[ 0] = new Ball(coordArray[2][0].x, coordArray[2][0].y, false, false, false, 0);
    	geeseArray[ 1] = new Ball(coordArray[3][0].x, coordArray[3][0].y, false, false, false, 1);
    	geeseArray[ 2] = new Ball(coordArray[4][0].x, coordArray[4][0].y, false, false, false, 2);
    	geeseArray[ 3] = new Ball(coordArray[2][1].x, coordArray[2][1].y, false, false, false, 3);
    	geeseArray[ 4] = new Ball(coordArray[3][1].x, coordArray[3][1].y, false, false, false, 4);
    	geeseArray[ 5] = new Ball(coordArray[4][1].x, coordArray[4][1].y, false, false, false, 5);
    	geeseArray[ 6] = new Ball(coordArray[0][2].x, coordArray[0][2].y, false, false, false, 6);
    	geeseArray[ 7] = new Ball(coordArray[1][2].x, coordArray[1][2].y, false, false, false, 7);
    	geeseArray[ 8] = new Ball(coordArray[2][2].x, coordArray[2][2].y, false, false, false, 8);
    	geeseArray[ 9] = new Ball(coordArray[3][2].x, coordArray[3][2].y, false, false, false, 9);
    	geeseArray[10] = new Ball(coordArray[4][2].x, coordArray[4][2].y, false, false, false, 10);
    	geeseArray[11] = new Ball(coordArray[5][2].x, coordArray[5][2].y, false, false, false, 11);
    	geeseArray[12] = new Ball(coordArray[6][2].x, coordArray[6][2].y, false, false, false, 12);
    	geeseArray[13] = new Ball(coordArray[0][3].x, coordArray[0][3].y, false, false, false, 13);
    	geeseArray[14] = new Ball(coordArray[6][3].x, coordArray[6][3].y, false, false, false, 14);
    	geeseArray[15] = new Ball(coordArray[1][3].x, coordArray[1][3].y, false, false, false, 15);
    	geeseArray[16] = new Ball(coordArray[5][3].x, coordArray[5][3].y, false, false, false, 16);
    	
    }

    // returns the field jumped over, or 100 if there is no such jump
    private int canJump(int from, int to) {
    	// Fields are numbered row by row over the cross. 0 to 2 and 3 to 5 form the top arm; 6 to
    	// 12, 13 to 19 and 20 to 26 are the three full rows; 27 to 29 and 30 to 32 form the bottom
    	// arm; 16 is the centre. A jump covers two fields along a board line, diagonals included.
    	// For example, from 4 to 16 the jump passes over 9, and from 0 to 10 it passes over 4. The
    	// value 100 means no jump, and callers test for it with != 100 or < 33.
    	switch (from) {
    	case 0:
    		switch (to) {
    		case 2:
    			return 1;
    		case 8:
    			return 3;
    		case 10:
    			return 4;
    		}
    		break;
    	case 1: 
    		switch (to) {
    		case 9:
    			return 4;
    		}
    		break;    		
    	case 2:
    		switch (to) {
    		case 0:
    			return 1;
    		case 8:
    			return 4;
    		case 10:
    			return 5;
    		}
    		break;
    	case 3:
    		switch (to) {
    		case 5:
    			return 4;
    		case 15:
    			return 8;
    		}
    		break;
    	case 4:
    		switch (to) {
    		case 14:
    			return 8;
    		case 16:
    			return 9;
    		case 18:
    			return 10;
    		}
    		break;    		
    	case 5:
    		switch (to) {
    		case 3:
    			return 4;
    		case 17:
    			return 10;
    		}
    		break;
    	case 6:
    		switch (to) {
    		case 8:
    			return 7;
    		case 20:
    			return 13;
    		case 22:
    			return 14;
    		}
    		break;
    	case 7: 
    		switch (to) {
    		case 9:
    			return 8;
    		case 21:
    			return 14;
    		}
    		break;    		
    	case 8:
    		switch (to) {
    		case 0:
    			return 3;
    		case 2:
    			return 4;
    		case 6:
    			return 7;
    		case 10:
    			return 9;
    		case 20:
    			return 14;
    		case 22:
    			return 15;
    		case 24:
    			return 16;
    		}
    		break;
    	case 9:
    		switch (to) {
    		case 1:
    			return 4;
    		case 7:
    			return 8;
    		case 11:
    			return 10;
    		case 23:
    			return 16;
    		}
    		break;
    	case 10:
    		switch (to) {
    		case 0:
    			return 4;
    		case 2:
    			return 5;
    		case 8:
    			return 9;
    		case 12:
    			return 11;
    		case 22:
    			return 16;
    		case 24:
    			return 17;
    		case 26:
    			return 18;
    		}
    		break;
    	case 11:
    		switch (to) {
    		case 9:
    			return 10;
    		case 25:
    			return 18;
    		}
    		break;
    	case 12:
    		switch (to) {
    		case 10:
    			return 11;
    		case 24:
    			return 18;
    		case 26:
    			return 19;
    		}
    		break;
    	case 13:
    		switch (to) {
    		case 15:
    			return 14;
    		}
    		break;
    	case 14:
    		switch (to) {
    		case 4:
    			return 8;
    		case 16:
    			return 15;
    		case 28:
    			return 22;
    		}
    		break;
    	case 15:
    		switch (to) {
    		case 3:
    			return 8;
    		case 13:
    			return 14;
    		case 17:
    			return 16;
    		case 27:
    			return 22;
    		}
    		break;
    	case 16:
    		switch (to) {
    		case 4:
    			return 9;
    		case 14:
    			return 15;
    		case 18:
    			return 17;
    		case 28:
    			return 23;
    		}
    		break;
    	case 17:
    		switch (to) {
    		case 5:
    			return 10;
    		case 15:
    			return 16;
    		case 19:
    			return 18;
    		case 29:
    			return 24;
    		}
    		break;
    	case 18:
    		switch (to) {
    		case 4:
    			return 10;
    		case 16:
    			return 17;
    		case 28:
    			return 24;
    		}
    		break;
    	case 19:
    		switch (to) {
    		case 17:
    			return 18;
    		}
    		break;
    	case 20:
    		switch (to) {
    		case 6:
    			return 13;
    		case 8:
    			return 14;
    		case 22:
    			return 21;
    		}
    		break;
    	case 21:
    		switch (to) {
    		case 7:
    			return 14;
    		case 23:
    			return 22;
    		}
    		break;
    	case 22:
    		switch (to) {
    		case 6:
    			return 14;
    		case 8:
    			return 15;
    		case 10:
    			return 16;
    		case 20:
    			return 21;
    		case 24:
    			return 23;
    		case 30:
    			return 27;
    		case 32:
    			return 28;
    		}
    		break;
    	case 23:
    		switch (to) {
    		case 9:
    			return 16;
    		case 21:
    			return 22;
    		case 25:
    			return 24;
    		case 31:
    			return 28;
    		}
    		break;
    	case 24:
    		switch (to) {
    		case 8:
    			return 16;
    		case 10:
    			return 17;
    		case 12:
    			return 18;
    		case 22:
    			return 23;
    		case 26:
    			return 25;
    		case 30:
    			return 28;
    		case 32:
    			return 29;
    		}
    		break;
    	case 25:
    		switch (to) {
    		case 11:
    			return 18;
    		case 23:
    			return 24;
    		}
    		break;
    	case 26:
    		switch (to) {
    		case 10:
    			return 18;
    		case 12:
    			return 19;
    		case 24:
    			return 25;
    		}
    		break;
    	case 27:
    		switch (to) {
    		case 15:
    			return 22;
    		case 29:
    			return 28;
    		}
    		break;
    	case 28:
    		switch (to) {
    		case 14:
    			return 22;
    		case 16:
    			return 23;
    		case 18:
    			return 24;
    		}
    		break;
    	case 29:
    		switch (to) {
    		case 17:
    			return 24;
    		case 27:
    			return 28;
    		}
    		break;
    	case 30:
    		switch (to) {
    		case 22:
    			return 27;
    		case 24:
    			return 28;
    		case 32:
    			return 31;
    		}
    		break;
    	case 31:
    		switch (to) {
    		case 23:
    			return 28;
    		}
    		break;
    	case 32:
    		switch (to) {
    		case 22:
    			return 28;
    		case 24:
    			return 29;
    		case 30:
    			return 31;
    		}
    		break;	
    	}
    	return 100;
    }
    
    /**
     * True when a board line joins the two fields. Orthogonal neighbours are always joined, but
     * diagonals exist only from the fields that list them, such as 4 to 0, 2, 8 and 10. Every link
     * is listed from both of its ends, and no field is linked to itself, so lineExists(i, i) is
     * false.
     */
    private boolean lineExists(int from, int to) {
    	switch (from) {
    	case 0:
    		switch (to) {
    		case 4:
    		case 3:
    		case 1:
    			return true;
    		}
    		break;
    	case 1: 
    		switch (to) {
    		case 4:
    		case 2:
    		case 0:
    			return true;
    		}
    		break;    		
    	case 2:
    		switch (to) {
    		case 4:
    		case 5:
    		case 1:
    			return true;
    		}
    		break;
    	case 3:
    		switch (to) {
    		case 8:
    		case 4:
    		case 0:
    			return true;
    		}
    		break;
    	case 4:
    		switch (to) {
    		case 0:
    		case 1:
    		case 2:
    		case 3:
    		case 5:
    		case 8:
    		case 9:
    		case 10:
    			return true;
    		}
    		break;    		
    	case 5:
    		switch (to) {
    		case 2:
    		case 4:
    		case 10:
    			return true;
    		}
    		break;
    	case 6:
    		switch (to) {
    		case 7:
    		case 13:
    		case 14:
    			return true;
    		}
    		break;
    	case 7: 
    		switch (to) {
    		case 6:
    		case 8:
    		case 14:
    			return true;
    		}
    		break;    		
    	case 8:
    		switch (to) {
    		case 4:
    		case 3:
    		case 7:
    		case 9:
    		case 15:
    		case 16:
    		case 14:
    			return true;
    		}
    		break;
    	case 9:
    		switch (to) {
    		case 4:
    		case 16:
    		case 8:
    		case 10:
    			return true;
    		}
    		break;
    	case 10:
    		switch (to) {
    		case 4:
    		case 5:
    		case 16:
    		case 17:
    		case 18:
    		case 9:
    		case 11:
    			return true;
    		}
    		break;
    	case 11:
    		switch (to) {
    		case 18:
    		case 10:
    		case 12:
    			return true;
    		}
    		break;
    	case 12:
    		switch (to) {
    		case 18:
    		case 19:
    		case 11:
    			return true;
    		}
    		break;
    	case 13:
    		switch (to) {
    		case 14:
    		case 6:
    		case 20:
    			return true;
    		}
    		break;
    	case 14:
    		switch (to) {
    		case 6:
    		case 7:
    		case 8:
    		case 13:
    		case 15:
    		case 20:
    		case 21:
    		case 22:
    			return true;
    		}
    		break;
    	case 15:
    		switch (to) {
    		case 16:
    		case 14:
    		case 8:
    		case 22:
    			return true;
    		}
    		break;
    	case 16:
    		switch (to) {
    		case 22:
    		case 23:
    		case 24:
    		case 17:
    		case 15:
    		case 9:
    		case 10:
    		case 8:
    			return true;
    		}
    		break;
    	case 17:
    		switch (to) {
    		case 10:
    		case 18:
    		case 16:
    		case 24:
    			return true;
    		}
    		break;
    	case 18:
    		switch (to) {
    		case 24:
    		case 25:
    		case 26:
    		case 17:
    		case 19:
    		case 12:
    		case 11:
    		case 10:
    			return true;
    		}
    		break;
    	case 19:
    		switch (to) {
    		case 18:
    		case 26:
    		case 12:
    			return true;
    		}
    		break;
    	case 20:
    		switch (to) {
    		case 13:
    		case 14:
    		case 21:
    			return true;
    		}
    		break;
    	case 21:
    		switch (to) {
    		case 14:
    		case 22:
    		case 20:
    			return true;
    		}
    		break;
    	case 22:
    		switch (to) {
    		case 14:
    		case 16:
    		case 15:
    		case 21:
    		case 23:
    		case 28:
    		case 27:
    			return true;
    		}
    		break;
    	case 23:
    		switch (to) {
    		case 16:
    		case 22:
    		case 24:
    		case 28:
    			return true;
    		}
    		break;
    	case 24:
    		switch (to) {
    		case 18:
    		case 17:
    		case 23:
    		case 25:
    		case 28:
    		case 29:
    		case 16:
    			return true;
    		}
    		break;
    	case 25:
    		switch (to) {
    		case 24:
    		case 26:
    		case 18:
    			return true;
    		}
    		break;
    	case 26:
    		switch (to) {
    		case 19:
    		case 18:
    		case 25:
    			return true;
    		}
    		break;
    	case 27:
    		switch (to) {
    		case 28:
    		case 30:
    		case 22:
    			return true;
    		}
    		break;
    	case 28:
    		switch (to) {
    		case 22:
    		case 24:
    		case 23:
    		case 29:
    		case 27:
    		case 31:
    		case 30:
    		case 32:
    			return true;
    		}
    		break;
    	case 29:
    		switch (to) {
    		case 32:
    		case 24:
    		case 28:
    			return true;
    		}
    		break;
    	case 30:
    		switch (to) {
    		case 31:
    		case 28:
    		case 27:
    			return true;
    		}
    		break;
    	case 31:
    		switch (to) {
    		case 30:
    		case 28:
    		case 32:
    			return true;
    		}
    		break;
    	case 32:
    		switch (to) {
    		case 29:
    		case 28:
    		case 31:
    			return true;
    		}
    		break;
    	}
    	return false;
    }
    
    /**
     * Checks every empty field for a jump from the fox over a goose. The capture timer uses it to
     * decide whether the fox, now standing on landingField, must go on jumping.
     */
    private boolean foxCanEat() {
		// Used as the fox's field only if no field holds 2.
		int foxNum = 16;
		for (int i = 0; i < 33; i++)
			if (fields[i] == 2)
				foxNum = i;

		for (int i = 0; i < 33; i++) {
			if (fields[i] == 0) {
				if (canJump(foxNum, i) != 100)
					if (fields[canJump(foxNum, i)] == 1) 
						return true;
			}
		}
    	return false;
    }
    
    /**
     * Index in geeseArray of the highlighted goose, or 100 for none. foxTouched resets it to 100.
     */
    private int selectedGeese = 100;
    /**
     * Marks goose num as selected. The previously selected goose's sprite is rebuilt with the
     * normal texture, and num's sprite with the pressed texture, each by detaching it and
     * attaching a new sprite at the same spot. readyToRedraw stays false during the swap, so the
     * scene skips drawing while sprites are detached.
     */
    private void geeseTouched(int num) {
		readyToRedraw = false;
		MusicManager.playTouched(this);
		for (int i = 0;  i < 17; i++)
			if (!geeseArray[i].getIsDestroyed()) {
				if (i == selectedGeese) {
					scene.detachChild(geeseSpr[i]);
					// The right-hand side reads the old sprite's position before the array slot is
					// replaced.
					geeseSpr[i] = new Sprite(geeseSpr[i].getX(), geeseSpr[i].getY(), texturesManager.getGameGeeseBallTextureRgn());
					scene.attachChild(geeseSpr[i]);
				}
				if (i == num) {
					scene.detachChild(geeseSpr[num]);
					geeseSpr[num] = new Sprite(geeseSpr[num].getX(), geeseSpr[num].getY(), texturesManager.getGameGeeseBallTextureRgn2());
					scene.attachChild(geeseSpr[i]);
				}
			}
		
		selectedGeese = num;
		readyToRedraw = true;
    }
    
    /**
     * Runs when a human taps the fox and after every goose move in fieldTouched. It points
     * activeField at the fox's field, so the next field tap is read as a fox move. If the fox has
     * no step or jump into an empty field, the game ends as a loss for a human fox or else as a
     * geese win. If the fox can move, the goose countdown is advanced instead. Either way the fox
     * sprite is then rebuilt with the pressed texture.
     */
    private void foxTouched() {
		MusicManager.playTouched(this);
		selectedGeese = 100;
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2)
				activeField = i;
		}
		// A move counts if the target is empty and is either linked to the fox or reachable by a
		// jump. The field jumped over is not checked here.
		boolean foxCanMove = false;
		for (int i = 0; i < 33; i++) {
			if (lineExists(activeField, i) 
					&& fields[i] == 0)
				foxCanMove = true;
			if (canJump(activeField, i) != 100 
					&& fields[i] == 0)
				foxCanMove = true;		
		}
		if (!foxCanMove) {
			if (player_fox)
				showFoxLose();
			else
				showGeeseWin();
		}
		else {
			tryDeleteGeese();
		}
		readyToRedraw = false;
//		show as foxIcon pressed
		scene.detachChild(foxSpr);
		foxSpr = new Sprite(foxSpr.getX(), foxSpr.getY(), texturesManager.getGameFoxBallTextureRgn2());
		scene.attachChild(foxSpr);
		readyToRedraw = true;

    }
    
    /**
     * Replaces the plate sprite with the region for the number of geese eaten, 17 - geeseCount, so
     * it must be called after each decrement of geeseCount. Below 5 geese, which is after the 13th
     * goose is gone, the game ends as a loss for a human geese player and otherwise as a fox win.
     */
    private void setPlate() {
		readyToRedraw = false;
		scene.detachChild(plate);
		plate = new Sprite(Coordinate.GAME_PLATE_X, Coordinate.GAME_PLATE_Y, texturesManager.getGamePlateTextureRgn(17 - geeseCount));
		scene.attachChild(plate);
		//Lets' check if game is over
		if (geeseCount < 5) {
			if (player_geese)
				showGeeseLose();
			else
				showFoxWin();
		}
		readyToRedraw = true;
    }
    
    /**
     * While this is false, the game scene's onManagedDraw draws nothing. Every sprite swap clears
     * it and then sets it again.
     */
    private boolean readyToRedraw;

    /**
     * Applies one tap on field num for the side to move; the computer also moves by calling this.
     * On the geese turn, a tap on a live goose selects it, while a tap on the fox's own field is
     * always ignored. With a goose in activeField, a tap on an empty linked field moves that goose
     * and gives the turn to the fox. On the fox turn, an empty linked field is a step unless
     * eatOnly is set; otherwise a jump over a goose starts a capture. A tap that fits none of
     * these cases changes nothing.
     */
    private void fieldTouched(int num) {
    	if (readyToExit)
    		return;
    	// Geese are looked up by position: the field sprite's x/y is compared with each live Ball.
    	// This only works while every Ball position is an exact copy of a field sprite position.
    	for (int i = 0; i < 17; i++) {
    		if (fieldsSpr[num].getX() == geeseArray[i].getX() 
    				&& fieldsSpr[num].getY() == geeseArray[i].getY()
    				&& !geeseArray[i].getIsDestroyed()) {
    			if (!foxTurn) {
    				geeseTouched(i);
    				activeField = num;
    			}
    			return;
    		}
    	}
    	if (fieldsSpr[num].getX() == fox.getX() && fieldsSpr[num].getY() == fox.getY())
    		return;  
    	// activeField becomes 100 after each completed move. Target taps therefore do nothing
    	// until a goose is selected or foxTouched sets the fox's field.
    	if (activeField >= 33)
    		return;
    	if (!foxTurn) {
    		if (lineExists(activeField, num) && fields[num] == 0) {
    			// fields is updated before foxTouched runs, because foxTouched tests whether the
    			// fox can move on the new board.
    			fields[num] = 1;
    			fields[activeField] = 0;

        		for (int i = 0; i < 17; i++) {
        			if (fieldsSpr[activeField].getX() == geeseArray[i].getX() 
        					&& fieldsSpr[activeField].getY() == geeseArray[i].getY()
        					&& !geeseArray[i].getIsDestroyed()) {
            			MusicManager.playTouched(this);
        				animateGeeseMove(activeField, num, i); 
            			// foxTouched runs before foxTurn is set, and it may already end the game.
            			// If it does, readyToExit blocks all further taps.
            			activeField = 100;				
            			foxTouched();
            			foxTurn = true;		
						lastMove = System.currentTimeMillis();
        				return;
        			}
        		}  
    		}
    	}
    	else {
    		// Plain steps are refused during a capture chain, so under eatOnly a tap can only be a
    		// jump.
    		if (lineExists(activeField, num) && !eatOnly && fields[num] == 0) {
    			fields[num] = 2;
    			fields[activeField] = 0;  
    			MusicManager.playTouched(this);
				animateFoxMove(activeField, num);
    			activeField = 100;	 
    			foxTurn = false;
				lastMove = System.currentTimeMillis();
    		}
    		else {
    			// canJump returns 100 when no jump exists. The < 33 test filters that out and
    			// keeps the index valid for fields.
    			if (canJump(activeField, num) < 33)
    				if (fields[num] == 0)
    					if (fields[canJump(activeField, num)] == 1) {
    		    			// The jumped goose stays in fields here and the timer removes it after
    		    			// 700 ms. Until then landingField, eatenGeese (the goose's index in
    		    			// geeseArray) and jumpedField hold the capture.
    		    			fields[num] = 2;
    		    			fields[activeField] = 0;  
							animateFoxMove(activeField, num);
    						for (int i = 0; i < 17; i++) {				
    		        			if (fieldsSpr[canJump(activeField, num)].getX() == geeseArray[i].getX() 
    		        					&& fieldsSpr[canJump(activeField, num)].getY() == geeseArray[i].getY()
    		        					&& !geeseArray[i].getIsDestroyed()) {
    		        				landingField = num;
    		        				eatenGeese = i;
									// Recomputed from activeField and landingField, which still
									// hold this jump. For example, the fox jumping from 16 to 4
									// stores jumpedField 9.
									jumpedField = canJump(activeField, landingField);
									showEatTime = System.currentTimeMillis();
									showEat = true;
									MusicManager.playTouched(this);
    		        			}
    		        		}    						
    					}
    		}
    	}
    }
    
    /**
     * Slides goose i from field fromField to field num over 0.5 s. The sprite is first rebuilt
     * with the normal texture, which drops the selection highlight.
     */
    private void animateGeeseMove(int fromField, int num, int i) {
		animationStartTime = System.currentTimeMillis();
		readyToRedraw = false;
		scene.detachChild(geeseSpr[i]);
		geeseSpr[i] = new Sprite(geeseSpr[i].getX(), geeseSpr[i].getY(), texturesManager.getGameGeeseBallTextureRgn());	
		scene.attachChild(geeseSpr[i]);
		readyToRedraw = true;

		float startX = fieldsSpr[fromField].getX();
		float startY = fieldsSpr[fromField].getY();
		float endX = fieldsSpr[num].getX();
		float endY = fieldsSpr[num].getY();

		geeseSpr[i].registerEntityModifier(new MoveModifier( 0.5f, startX, endX, startY, endY));
		// The Ball jumps to the end point at once, so position lookups find the goose on its new
		// field while its sprite is still sliding.
		geeseArray[i].moveTo(endX, endY);
		// Both animate methods add to the same counter, so the 40th move overall, then the 80th
		// and so on, shows an ad whichever side made it.
		needPopup++;
		if ((needPopup % 40 == 0))
    		showAd();
    }
    
    /**
     * Works like animateGeeseMove for the fox: the sprite is rebuilt with the unpressed fox
     * texture, then slides for 0.5 s. Capture jumps use this method too.
     */
    private void animateFoxMove(int fromField, int num) {
		animationStartTime = System.currentTimeMillis();
		readyToRedraw = false;
		scene.detachChild(foxSpr);
		foxSpr = new Sprite(foxSpr.getX(), foxSpr.getY(), texturesManager.getGameFoxBallTextureRgn());
		scene.attachChild(foxSpr);
		readyToRedraw = true;

		float startX = fieldsSpr[fromField].getX();
		float startY = fieldsSpr[fromField].getY();
		float endX = fieldsSpr[num].getX();
		float endY = fieldsSpr[num].getY();

		foxSpr.registerEntityModifier(new MoveModifier( 0.5f, startX, endX, startY, endY));
		fox.moveTo(endX, endY);
		
		needPopup++;
		if ((needPopup % 40 == 0))
    		showAd();
    }
    
	/**
	 * Hides the still fox picture and plays one of five animated versions, chosen at random, with
	 * the given frame time in milliseconds. The timer stops the animation and shows the still
	 * picture again after 2 seconds.
	 */
	private void animateFox() {
		Random r = new Random();
		switch (r.nextInt(5)) {
		case 0:
			foxImg.setVisible(false);
			fox0.setVisible(true);
			fox0.animate(500);
			break;
		case 1:
			foxImg.setVisible(false);
			fox1.setVisible(true);
			fox1.animate(100);
			break;
		case 2:
			foxImg.setVisible(false);
			fox2.setVisible(true);
			fox2.animate(166);
			break;
		case 3:
			foxImg.setVisible(false);
			fox3.setVisible(true);
			fox3.animate(200);
			break;
		case 4:
			foxImg.setVisible(false);
			fox4.setVisible(true);
			fox4.animate(400);
			break;
		}
	}
	
	/**
	 * Works the same way for the geese, choosing among eight animations, four for each of the two
	 * goose pictures. Only one picture is animated at a time.
	 */
	private void animateGeese() {
		Random r = new Random();
		switch (r.nextInt(8)) {
		case 0:
			fatImg.setVisible(false);
			fat0.setVisible(true);
			fat0.animate(333);
			break;
		case 1:
			fatImg.setVisible(false);
			fat1.setVisible(true);
			fat1.animate(125);
			break;
		case 2:
			fatImg.setVisible(false);
			fat2.setVisible(true);
			fat2.animate(285);
			break;
		case 3:
			fatImg.setVisible(false);
			fat3.setVisible(true);
			fat3.animate(111);
			break;
		case 4:
			tallImg.setVisible(false);
			tall0.setVisible(true);
			tall0.animate(333);
			break;
		case 5:
			tallImg.setVisible(false);
			tall1.setVisible(true);
			tall1.animate(125);
			break;
		case 6:
			tallImg.setVisible(false);
			tall2.setVisible(true);
			tall2.animate(400);
			break;
		case 7:
			tallImg.setVisible(false);
			tall3.setVisible(true);
			tall3.animate(111);
			break;
		}
	}
	
	/**
	 * Shows num as two digits, and only on difficulty 2. yNumSpr0 shows num % 10 and yNumSpr1
	 * shows num / 10, so 35 shows 3 and 5.
	 */
	private void setLeftGeeses(int num) {
		if (difficulty == 2) { 
			int i;
			for (i = 0; i < 10; i++) 
				yNumSpr0[i].setVisible(false);
			
			
			for (i = 0; i < 4; i++) 
				yNumSpr1[i].setVisible(false);
			
			// At 40 or more, including the 100 that switches the countdown off, both digits stay
			// hidden. This also keeps num / 10 within the four tens sprites.
			if (num < 40) {
			yNumSpr0[num % 10].setVisible(true);
			yNumSpr1[num / 10].setVisible(true);
			}
		}
	}
	
	/**
	 * Shows timeInGame as mm:ss by making one digit sprite visible in each position. It is called
	 * only while the clock is visible.
	 */
	private void showTime() {
		for (int i = 0; i < 10; i++) {
			time0[i].setVisible(false);
			time1[i].setVisible(false);
			time2[i].setVisible(false);
			time3[i].setVisible(false);
		}
		
		// From 3600 s on, the display is frozen at 99:59 and the game ends as a loss for the
		// human's side, or for the geese when this device plays neither side. Because the timer
		// calls this every second, the readyToExit check makes the ending happen only once.
		if (timeInGame >= 3600) {
			time0[9].setVisible(true);
			time1[9].setVisible(true);
			time2[5].setVisible(true);
			time3[9].setVisible(true);
			//showing as lose
			if (!readyToExit)
			if (player_fox)
				showFoxLose();
			else
				showGeeseLose();
		}
		
		else {
			// Example: 754 s gives 12 minutes and 34 seconds, so the four digits shown are 1, 2, 3
			// and 4. Below 3600 s the minutes never pass 59.
			int minutes = timeInGame / 60;
			int seconds = timeInGame % 60;
			time0[minutes / 10].setVisible(true);
			time1[minutes % 10].setVisible(true);
			time2[seconds / 10].setVisible(true);
			time3[seconds %10].setVisible(true);
		}
	}

	/**
	 * Builds three scenes: eatScene, the eat dialog; restartScene, the restart confirmation; and
	 * the game scene, which is returned. Any exception while building is printed, and the scene
	 * built so far is still returned.
	 */
	public Scene onLoadScene() {	
    	try {

		// Drawing is switched on before any sprite exists; the helper methods switch it off around
		// each sprite swap.
		readyToRedraw = true;
        this.eatScene = new Scene();
		// The dialog has no background of its own, so the game board stays visible behind it.
		eatScene.setBackgroundEnabled(false);
		Sprite bg3 = new Sprite(0,0, this.texturesManager.getPreNewBGTextureRgn());
		eatScene.attachChild(bg3);
        
		this.eat = new Sprite(Coordinate.PRE_NEW_EAT_X, Coordinate.PRE_NEW_EAT_Y, this.texturesManager.getEatPreNewTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, 
					final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					eat.setVisible(false);
					eat2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					eat2.setVisible(false);
					eat.setVisible(true);
					System.out.print("\n RUN!!! Up");
					MusicManager.playClick(Game.this);
        			// Removes the goose chosen by tryDeleteGeese: its sprite, its Ball, and the
        			// field found at its position. Then geeseCount is decremented and setPlate
        			// runs, which may end the game, and back() closes the dialog.
        			scene.detachChild(geeseSpr[toDetach]);
        			geeseSpr[toDetach] = null;
        			geeseArray[toDetach].setIsDestroyed(true);
        			for (int i = 0; i < 33; i++) {
        				if (fieldsSpr[i].getX() == geeseArray[toDetach].getX() && fieldsSpr[i].getY() == geeseArray[toDetach].getY()) 
        					fields[i] = 0;
        			}
        			geeseCount--;
        			setPlate();
					eatScene.back();
					break;
				case TouchEvent.ACTION_OUTSIDE:
					eat2.setVisible(false);
					eat.setVisible(true);
					break;
				}
				
				return true;
			}
		};
		
		this.eat2 = new Sprite(Coordinate.PRE_NEW_EAT_X, Coordinate.PRE_NEW_EAT_Y, this.texturesManager.getEatPreNewTextureRgn2());
		
		eatScene.attachChild(eat);
		eatScene.attachChild(eat2);
		eat2.setVisible(false);
		

		eatScene.registerTouchArea(eat);
		
		/**
		 * restart confirmation
		 */
        this.restartScene = new Scene();
		restartScene.setBackgroundEnabled(false);
		Sprite bg2 = new Sprite(0,0, this.texturesManager.getPreNewBGTextureRgn());
		restartScene.attachChild(bg2);
		
		Sprite text = new Sprite(Coordinate.PRE_NEW_TEXT_X, Coordinate.PRE_NEW_TEXT_Y, this.texturesManager.getTextPreNewTextureRgn());
		restartScene.attachChild(text);
        
		this.no = new Sprite(Coordinate.PRE_NEW_NO_X, Coordinate.PRE_NEW_NO_Y, this.texturesManager.getNoPreNewTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, 
					final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					no.setVisible(false);
					no2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					MusicManager.playClick(Game.this);
					no2.setVisible(false);
					no.setVisible(true);
					MusicManager.playClick(Game.this);
					// back() closes the confirmation and returns to the board with nothing
					// changed.
					restartScene.back();
					break;
				case TouchEvent.ACTION_OUTSIDE:
					no2.setVisible(false);
					no.setVisible(true);
					break;
				}
				
				return true;
			}
		};
		this.no2 = new Sprite(Coordinate.PRE_NEW_NO_X, Coordinate.PRE_NEW_NO_Y, this.texturesManager.getNoPreNewTextureRgn2());
		this.yes = new Sprite(Coordinate.PRE_NEW_YES_X, Coordinate.PRE_NEW_YES_Y, this.texturesManager.getYesPreNewTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
					final float pTouchAreaLocalX, 
					final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					yes.setVisible(false);
					yes2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					MusicManager.playClick(Game.this);
					yes2.setVisible(false);
					yes.setVisible(true);
					System.out.print("\n RUN!!! Up");
					MusicManager.playClick(Game.this);
					// reload() restarts the activity with a new game.
					reload();
					break;
				case TouchEvent.ACTION_OUTSIDE:
					yes2.setVisible(false);
					yes.setVisible(true);
					break;
				}
				
				return true;
			}
		};
		this.yes2 = new Sprite(Coordinate.PRE_NEW_YES_X, Coordinate.PRE_NEW_YES_Y, this.texturesManager.getYesPreNewTextureRgn2());
		restartScene.attachChild(no);
		restartScene.attachChild(no2);
		restartScene.attachChild(yes);
		restartScene.attachChild(yes2);
		no2.setVisible(false);
		yes2.setVisible(false);

		restartScene.registerTouchArea(no);
		restartScene.registerTouchArea(yes);
        
        /*
    	 * game scene
    	 */
        
        this.scene = new Scene() {
			@Override
			protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
				// Draws only while readyToRedraw is true. Before each frame, every child's scale
				// is reset to 1 around its top-left corner. Any exception thrown while drawing is
				// caught and dropped.
				if (readyToRedraw) {
					try {
					if (scene.getChildCount() > 0) {
						for (int i = 0; i < scene.getChildCount(); i++) {
							scene.getChild(i).setScaleCenter(0, 0);
							scene.getChild(i).setScaleX(1);
							scene.getChild(i).setScaleY(1);
							scene.getChild(i).setScale(1);
						}
					}
					super.onManagedDraw(pGL, pCamera);
					scene.setChildrenIgnoreUpdate(false);
					} catch (Exception e) {}
				}
			}
		};        
    	
    	// Every time-based step of the game lives in this callback. It runs every 50 ms, and each
    	// step compares its own deadline with the current time.
    	ITimerCallback timerCallback = new ITimerCallback() {
    	        // True while an idle animation is playing; the 2-second stop step runs only in
    	        // that state.
    	        private boolean animation;
				@Override
    	        public void onTimePassed(final TimerHandler pTimerHandler) {
    				// Completes the capture 700 ms after the jump, the same delay that touches are
    				// locked after animateFoxMove. The jumped goose's sprite is removed and its
    				// Ball is marked destroyed; its field is cleared below.
    				if (showEat) {
    					if (showEatTime + 700 < System.currentTimeMillis()) {
    						showEat = false;
    	        			scene.detachChild(geeseSpr[eatenGeese]);
    	        			geeseSpr[eatenGeese] = null;
    	        			geeseArray[eatenGeese].setIsDestroyed(true);
       	        			// When a human plays the geese against the computer fox, each capture
       	        			// also moves the countdown to its next level, just as tryDeleteGeese
       	        			// does when the countdown runs out.
       	        			if (player_geese && !player_fox) {
	        				leftGeesesHardLevel++;
	        				if (leftGeesesHardLevel == 1)
	        					leftGeesesHard = 30;
	        				if (leftGeesesHardLevel == 2)
	        					leftGeesesHard = 35;
	        				if (leftGeesesHardLevel > 2)
	        					leftGeesesHard = 100;
		        			setLeftGeeses(leftGeesesHard);
	        			}
    	        			
							fields[jumpedField] = 0;
	    		    			geeseCount--;
	    		    			setPlate();
							
	    						// If the fox, now on landingField, can jump again, it keeps the
	    						// turn with eatOnly set and activeField on its field. Otherwise
	    						// the turn passes to the geese with nothing selected.
	    						if (foxCanEat()) {
	    		        			eatOnly = true;
	    		            		showNewFoxTime = System.currentTimeMillis();
	    		            		showNewFox = true;
	    		    				activeField = landingField;
	    		    				lastMove = System.currentTimeMillis();
	    		    			}
	    		    			else {
	    		    				eatOnly = false;    
	    		    				activeField = 100;
	    		    				foxTurn = false;	
	    		    				lastMove = System.currentTimeMillis();
	    		    			}
	    			}
    				}
    				
    				// Waits until any capture has finished, then redraws the fox as pressed while
    				// it is still the fox's turn and the computer is not playing it.
    				if (showNewFox && !showEat) {
    					if (showNewFoxTime + 100 < System.currentTimeMillis()) {
    						showNewFox = false;

			    			if (!player_geese ) {
			    				if (foxTurn) {
								scene.detachChild(foxSpr);
								foxSpr = new Sprite(foxSpr.getX(), foxSpr.getY(), texturesManager.getGameFoxBallTextureRgn2());
								scene.attachChild(foxSpr);
			    				}
			    			}
    					}
    				}
    				// The clock adds one second each time a second has passed since showedTime.
    				// showedTime starts at 0, so the very first pass already counts a second.
    				if (showedTime + 1000 < System.currentTimeMillis()) {
    					showedTime = System.currentTimeMillis();
    					if (readyToExit == false)
    					timeInGame++;
    					if (timeVisible)
    						showTime();
    				}
    	            // Plays an idle animation for the side to move after 5 s without one.
    	            // onAreaTouched also sets lastTime, so tapping the board postpones it.
    	            if (lastTime + 5000 < System.currentTimeMillis()) {
    	            	animation = true;
    	            	lastTime = System.currentTimeMillis();
    	            	if (foxTurn)
    	            		animateFox();
    	            	else
    	            		animateGeese();
    	            }
    				// The end-of-game methods set readyToExit and exitTime. Three seconds later
    				// exit() opens the result screen, and the exited flag limits that to a single
    				// call.
    				if (readyToExit && (exitTime + 3000) < System.currentTimeMillis() && exited == false) { //after 3 secs goto exit
    					exit();
    					exited = true;
    				}
    	            // 2 s after an animation starts, every animated sprite is stopped and hidden
    	            // and all three still pictures are shown again, whichever animation was
    	            // playing.
    	            if (animation && lastTime + 2000 < System.currentTimeMillis()) {
    	            	animation = false;
    	            	lastTime = System.currentTimeMillis();
    	            	fox0.stopAnimation();
    	            	fox1.stopAnimation();
    	            	fox2.stopAnimation();
    	            	fox3.stopAnimation();
    	            	fox4.stopAnimation();
    	            	foxImg.setVisible(true);
    	            	fox0.setVisible(false);
    	            	fox1.setVisible(false);
    	            	fox2.setVisible(false);
    	            	fox3.setVisible(false);
    	            	fox4.setVisible(false);
    	            	fat0.stopAnimation();
    	            	fat1.stopAnimation();
    	            	fat2.stopAnimation();
    	            	fat3.stopAnimation();
    	            	fatImg.setVisible(true);
    	            	fat0.setVisible(false);
    	            	fat1.setVisible(false);
    	            	fat2.setVisible(false);
    	            	fat3.setVisible(false);
    	            	tall0.stopAnimation();
    	            	tall1.stopAnimation();
    	            	tall2.stopAnimation();
    	            	tall3.stopAnimation();
    	            	tallImg.setVisible(true);
    	            	tall0.setVisible(false);
    	            	tall1.setVisible(false);
    	            	tall2.setVisible(false);
    	            	tall3.setVisible(false);
    	            }
            	// The computer moves 800 ms after the last move, and never while a capture is
            	// pending: it plays the geese against a human fox and the fox against a human
            	// geese player. A move that fieldTouched refuses leaves lastMove unchanged, so the
            	// next tick tries again.
            	if (lastMove + 800 < System.currentTimeMillis())
              		if (!showEat) {
            		if (player_fox)
            			if (!foxTurn)
            				if (!network) {
            					moveAsGeese();
            				}
            		if (player_geese)
            			if (foxTurn)
            				if (!network) {
            					moveAsFox();
            				}
				}
    	        }
    	};
    	// The callback repeats every 0.05 s, about 20 times a second, as long as the scene runs.
    	scene.registerUpdateHandler(new TimerHandler(0.05f, true, timerCallback));
        
        Sprite bg = new Sprite(0,0, this.texturesManager.getGameBGTextureRgn());
        this.scene.attachChild(bg);
        
        // coordArray has to exist before the field sprites below are built and before startNewGame
        // reads it.
        setCoordArray();
        
        // Field sprites take coordArray[column][row] in row order, so field 16 is cell [3][3], the
        // centre, and field 0 is [2][0].
        fieldsSpr = new Sprite[33];
        fieldsSpr[ 0] = new Sprite(coordArray[2][0].x, coordArray[2][0].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 1] = new Sprite(coordArray[3][0].x, coordArray[3][0].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 2] = new Sprite(coordArray[4][0].x, coordArray[4][0].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 3] = new Sprite(coordArray[2][1].x, coordArray[2][1].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 4] = new Sprite(coordArray[3][1].x, coordArray[3][1].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 5] = new Sprite(coordArray[4][1].x, coordArray[4][1].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 6] = new Sprite(coordArray[0][2].x, coordArray[0][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 7] = new Sprite(coordArray[1][2].x, coordArray[1][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 8] = new Sprite(coordArray[2][2].x, coordArray[2][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[ 9] = new Sprite(coordArray[3][2].x, coordArray[3][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[10] = new Sprite(coordArray[4][2].x, coordArray[4][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[11] = new Sprite(coordArray[5][2].x, coordArray[5][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[12] = new Sprite(coordArray[6][2].x, coordArray[6][2].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[13] = new Sprite(coordArray[0][3].x, coordArray[0][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[14] = new Sprite(coordArray[1][3].x, coordArray[1][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[15] = new Sprite(coordArray[2][3].x, coordArray[2][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[16] = new Sprite(coordArray[3][3].x, coordArray[3][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[17] = new Sprite(coordArray[4][3].x, coordArray[4][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[18] = new Sprite(coordArray[5][3].x, coordArray[5][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[19] = new Sprite(coordArray[6][3].x, coordArray[6][3].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[20] = new Sprite(coordArray[0][4].x, coordArray[0][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[21] = new Sprite(coordArray[1][4].x, coordArray[1][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[22] = new Sprite(coordArray[2][4].x, coordArray[2][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[23] = new Sprite(coordArray[3][4].x, coordArray[3][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[24] = new Sprite(coordArray[4][4].x, coordArray[4][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[25] = new Sprite(coordArray[5][4].x, coordArray[5][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[26] = new Sprite(coordArray[6][4].x, coordArray[6][4].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[27] = new Sprite(coordArray[2][5].x, coordArray[2][5].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[28] = new Sprite(coordArray[3][5].x, coordArray[3][5].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[29] = new Sprite(coordArray[4][5].x, coordArray[4][5].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[30] = new Sprite(coordArray[2][6].x, coordArray[2][6].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[31] = new Sprite(coordArray[3][6].x, coordArray[3][6].y, this.texturesManager.getGameFreeTextureRgn());
        fieldsSpr[32] = new Sprite(coordArray[4][6].x, coordArray[4][6].y, this.texturesManager.getGameFreeTextureRgn());
     
        
        // Only the field sprites are registered as board touch areas; geese and fox sprites are
        // drawn above them.
        for (int i = 0; i < 33; i++) {
        	scene.attachChild(fieldsSpr[i]);
        	scene.registerTouchArea(fieldsSpr[i]);
        }
        
        yNumSpr0 = new Sprite [10];
        yNumSpr0[0] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(0));
        yNumSpr0[1] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(1));
        yNumSpr0[2] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(2));
        yNumSpr0[3] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(3));
        yNumSpr0[4] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(4));
        yNumSpr0[5] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(5));
        yNumSpr0[6] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(6));
        yNumSpr0[7] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(7));
        yNumSpr0[8] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(8));
        yNumSpr0[9] = new Sprite(Coordinate.GAME_YELLOW_NUM_0_X, Coordinate.GAME_YELLOW_NUM_0_Y, texturesManager.getGameNumTextureRgn(9));
        for (int i = 0; i < 10; i++) {
        	scene.attachChild(yNumSpr0[i]);
        	yNumSpr0[i].setVisible(false);
        }
        
        // Only four tens sprites are needed, for 0 to 3, because setLeftGeeses shows nothing from
        // 40 up.
        yNumSpr1 = new Sprite [4];
        yNumSpr1[0] = new Sprite(Coordinate.GAME_YELLOW_NUM_1_X, Coordinate.GAME_YELLOW_NUM_1_Y, texturesManager.getGameNumTextureRgn(0));
        yNumSpr1[1] = new Sprite(Coordinate.GAME_YELLOW_NUM_1_X, Coordinate.GAME_YELLOW_NUM_1_Y, texturesManager.getGameNumTextureRgn(1));
        yNumSpr1[2] = new Sprite(Coordinate.GAME_YELLOW_NUM_1_X, Coordinate.GAME_YELLOW_NUM_1_Y, texturesManager.getGameNumTextureRgn(2));
        yNumSpr1[3] = new Sprite(Coordinate.GAME_YELLOW_NUM_1_X, Coordinate.GAME_YELLOW_NUM_1_Y, texturesManager.getGameNumTextureRgn(3));
        for (int i = 0; i < 4; i++) {
        	scene.attachChild(yNumSpr1[i]);
        	yNumSpr1[i].setVisible(false);
        }

        
        SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
        player_geese = pref.getBoolean("PlayGeese", false);
        player_fox = pref.getBoolean("PlayFox", false);
        boolean player_multi = pref.getBoolean("PlayMulti", false);
        lastMove = System.currentTimeMillis();
        // network is set only when none of the three modes has been chosen.
        if (!player_multi)
        if (!player_fox)
        if (!player_geese)
        	network = true;
        
        foxImg = new Sprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFoxTextureRgn());
        scene.attachChild(foxImg);
        
        tallImg = new Sprite(Coordinate.GAME_TALL_X, Coordinate.GAME_TALL_Y, texturesManager.getGameTallTextureRgn());
        scene.attachChild(tallImg);
        
        fatImg = new Sprite(Coordinate.GAME_FAT_X, Coordinate.GAME_FAT_Y, texturesManager.getGameFatTextureRgn());
        scene.attachChild(fatImg);
        
        fox0 = new AnimatedSprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFox0TextureRgn());
        scene.attachChild(fox0);
        fox0.setVisible(false);
        
        fox1 = new AnimatedSprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFox1TextureRgn());
        scene.attachChild(fox1);
        fox1.setVisible(false);
        
        fox2 = new AnimatedSprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFox2TextureRgn());
        scene.attachChild(fox2);
        fox2.setVisible(false);
        
        fox3 = new AnimatedSprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFox3TextureRgn());
        scene.attachChild(fox3);
        fox3.setVisible(false);
        
        fox4 = new AnimatedSprite(Coordinate.GAME_FOX_X, Coordinate.GAME_FOX_Y, texturesManager.getGameFox4TextureRgn());
        scene.attachChild(fox4);
        fox4.setVisible(false);
        
        fat0 = new AnimatedSprite(Coordinate.GAME_FAT_X, Coordinate.GAME_FAT_Y, texturesManager.getGameFat0TextureRgn());
        scene.attachChild(fat0);
        fat0.setVisible(false);
        
        fat1 = new AnimatedSprite(Coordinate.GAME_FAT_X, Coordinate.GAME_FAT_Y, texturesManager.getGameFat1TextureRgn());
        scene.attachChild(fat1);
        fat1.setVisible(false);
        
        fat2 = new AnimatedSprite(Coordinate.GAME_FAT_X, Coordinate.GAME_FAT_Y, texturesManager.getGameFat2TextureRgn());
        scene.attachChild(fat2);
        fat2.setVisible(false);
        
        fat3 = new AnimatedSprite(Coordinate.GAME_FAT_X, Coordinate.GAME_FAT_Y, texturesManager.getGameFat3TextureRgn());
        scene.attachChild(fat3);
        fat3.setVisible(false);
        
        tall0 = new AnimatedSprite(Coordinate.GAME_TALL_X, Coordinate.GAME_TALL_Y, texturesManager.getGameTall0TextureRgn());
        scene.attachChild(tall0);
        tall0.setVisible(false);
        
        tall1 = new AnimatedSprite(Coordinate.GAME_TALL_X, Coordinate.GAME_TALL_Y, texturesManager.getGameTall1TextureRgn());
        scene.attachChild(tall1);
        tall1.setVisible(false);
        
        tall2 = new AnimatedSprite(Coordinate.GAME_TALL_X, Coordinate.GAME_TALL_Y, texturesManager.getGameTall2TextureRgn());
        scene.attachChild(tall2);
        tall2.setVisible(false);
        
        tall3 = new AnimatedSprite(Coordinate.GAME_TALL_X, Coordinate.GAME_TALL_Y, texturesManager.getGameTall3TextureRgn());
        scene.attachChild(tall3);
        tall3.setVisible(false);
        
        // fromResume decides between restoring the saved board and starting fresh. reload() clears
        // it before restarting.
        if (pref.getBoolean("fromResume", false) == true) {
        	
        	startResumedGame();
        }
        else {
        	startNewGame();
        	// The countdown starts at 25, but only for a human geese player facing the computer
        	// fox.
        	if (player_geese && !player_fox) {
        		leftGeesesHard = 25;
        		leftGeesesHardLevel = 0;
        	}
        }
		// This is read after setup because startNewGame is what writes DifficultyLevelSaved.
		// setLeftGeeses needs the value immediately afterwards.
		difficulty = pref.getInt("DifficultyLevelSaved", 0);
		if (player_geese && !player_fox) 
			setLeftGeeses(leftGeesesHard);
        // The plate shows how many geese are gone, which is 0 in a new game.
        plate = new Sprite(Coordinate.GAME_PLATE_X, Coordinate.GAME_PLATE_Y, texturesManager.getGamePlateTextureRgn(17 - geeseCount));
        scene.attachChild(plate);


		// The two branches differ only in texture: the pressed one is used when the fox's Ball
		// reports it. In both, ACTION_UP calls foxTouched unless the computer plays the fox, which
		// also keeps that path away from the countdown in tryDeleteGeese.
		if (fox.getIsPressed())
        foxSpr = new Sprite(fox.getX(), fox.getY(), texturesManager.getGameFoxBallTextureRgn2()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
										final float pTouchAreaLocalX, 
										final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					if (!player_geese)
				    foxTouched();
					break;
				}
				
				return true;
			}
		};
		else 
			foxSpr = new Sprite(fox.getX(), fox.getY(), texturesManager.getGameFoxBallTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
										final float pTouchAreaLocalX, 
										final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_UP:
					if (!player_geese)
				    foxTouched();
					break;
				}
				
				return true;
			}
		};
        scene.attachChild(foxSpr);

        geeseSpr =  new Sprite[17];
        // j walks through geeseArray, skipping destroyed entries, so that geeseSpr[j] matches
        // geeseArray[j]. After a resume the live geese come first, so j equals i.
        int j = 0;
        for (int i = 0; i < geeseCount; i++) {
        	while (geeseArray[j].getIsDestroyed() == true) {
        		j++;
        	}
    		if (geeseArray[j].getIsPressed())
				geeseSpr[j] = new Sprite(geeseArray[j].getX(), geeseArray[j].getY(), texturesManager.getGameGeeseBallTextureRgn2());
			else
				geeseSpr[j] = new Sprite(geeseArray[j].getX(), geeseArray[j].getY(), texturesManager.getGameGeeseBallTextureRgn());
        	scene.attachChild(geeseSpr[j]);
        	j++;
        }
        
        menu2 = new Sprite(Coordinate.GAME_MENU_X, Coordinate.GAME_MENU_Y, texturesManager.getGameMenuTextureRgn2());
        menu2.setVisible(false);
        menu = new Sprite(Coordinate.GAME_MENU_X, Coordinate.GAME_MENU_Y, texturesManager.getGameMenuTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
										final float pTouchAreaLocalX, 
										final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					menu.setVisible(false);
					menu2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					MusicManager.playClick(Game.this);
					menu2.setVisible(false);
					menu.setVisible(true);
					// Leaving for the menu is refused for 700 ms after a move starts; the button
					// still shows its normal state.
					if (animationStartTime + 700 < System.currentTimeMillis())
					finish();
					break;
				default:
					menu2.setVisible(false);
					menu.setVisible(true);
					break;
				}
				return true;
			}
		};
        scene.attachChild(menu2);
        scene.attachChild(menu);
        scene.registerTouchArea(menu);
        
        help2 = new Sprite(Coordinate.GAME_HELP_X, Coordinate.GAME_HELP_Y, texturesManager.getGameHelpTextureRgn2());
        help2.setVisible(false);
		help = new Sprite(Coordinate.GAME_HELP_X, Coordinate.GAME_HELP_Y, texturesManager.getGameHelpTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
										final float pTouchAreaLocalX, 
										final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					help.setVisible(false);
					help2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					MusicManager.playClick(Game.this);
					help2.setVisible(false);
					help.setVisible(true);
		            Intent intent = new Intent(Game.this, Rules.class);
		            startActivity(intent);
		            break;
				default:
					help2.setVisible(false);
					help.setVisible(true);
					break;
				}
				return true;
			}
		};
		scene.attachChild(help2);
		scene.attachChild(help);
		scene.registerTouchArea(help);
		
		reload2 = new Sprite(Coordinate.GAME_RELOAD_X, Coordinate.GAME_RELOAD_Y, texturesManager.getGameReloadTextureRgn2());
		reload2.setVisible(false);
		reload = new Sprite(Coordinate.GAME_RELOAD_X, Coordinate.GAME_RELOAD_Y, texturesManager.getGameReloadTextureRgn()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
										final float pTouchAreaLocalX, 
										final float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					reload.setVisible(false);
					reload2.setVisible(true);
					break;
				case TouchEvent.ACTION_UP:
					MusicManager.playClick(Game.this);
					reload2.setVisible(false);
					reload.setVisible(true);
		            // Opens the restart confirmation as a child scene. The flags make it modal for
		            // updates and touches but not for drawing, so the board stays visible behind
		            // it and cannot be tapped.
		            scene.setChildScene(restartScene, false, true, true);
					break;
				default:
					reload2.setVisible(false);
					reload.setVisible(true);
					break;
				}
				return true;
			}
		};
		scene.attachChild(reload2);
		scene.attachChild(reload);
		scene.registerTouchArea(reload);
		
		Sprite time_inactive = new Sprite(Coordinate.GAME_TIME_INACTIVE_X, Coordinate.GAME_TIME_INACTIVE_Y, texturesManager.getGameTimeInactiveTextureRgn());
		scene.attachChild(time_inactive);
		
		Sprite time_colon = new Sprite(Coordinate.GAME_TIME_COLON_X, Coordinate.GAME_TIME_COLON_Y, texturesManager.getGameTimeColonTextureRgn());
		time_colon.setVisible(false);
		scene.attachChild(time_colon);

        time0 = new Sprite [10];
        time1 = new Sprite [10];
        time2 = new Sprite [10];
        time3 = new Sprite [10];
        for (int i = 0; i < 10; i++) {
        	time0[i] = new Sprite(Coordinate.GAME_TIME_0_X, Coordinate.GAME_TIME_0_Y, texturesManager.getGameTimeTextureRgn(i));
        	time1[i] = new Sprite(Coordinate.GAME_TIME_1_X, Coordinate.GAME_TIME_1_Y, texturesManager.getGameTimeTextureRgn(i));
        	time2[i] = new Sprite(Coordinate.GAME_TIME_2_X, Coordinate.GAME_TIME_2_Y, texturesManager.getGameTimeTextureRgn(i));
        	time3[i] = new Sprite(Coordinate.GAME_TIME_3_X, Coordinate.GAME_TIME_3_Y, texturesManager.getGameTimeTextureRgn(i));
        	time0[i].setVisible(false);
        	time1[i].setVisible(false);
        	time2[i].setVisible(false);
        	time3[i].setVisible(false);
        	this.scene.attachChild(time0[i]);
        	this.scene.attachChild(time1[i]);
        	this.scene.attachChild(time2[i]);
        	this.scene.attachChild(time3[i]);
        }
        
        // The clock is shown only if it was on when this game started; the Saved key keeps that
        // setting fixed across resumes.
        if (pref.getBoolean("TimeOnSaved", false)) {
        	time_inactive.setVisible(false);
        	timeVisible = true;
        	time_colon.setVisible(true);
        }
        
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        // Through this listener, taps on the registered field sprites reach onAreaTouched.
        scene.setOnAreaTouchListener(this);
        return scene;
    }
	
	/**
	 * Restarts this activity with its own intent and no transition animation. fromResume is
	 * cleared first, so onLoadScene starts a new game instead of restoring the saved one.
	 */
	public void reload() {
		SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
		editor.putBoolean("fromResume", false);
		editor.commit();
		Intent intent = getIntent();
		overridePendingTransition(0, 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		finish();

		overridePendingTransition(0, 0);
		startActivity(intent);
	}

@Override
protected int getLayoutID() {
	return R.layout.main;
}
@Override
protected int getRenderSurfaceViewID() {
	return R.id.renderSurfaceView;
}
@Override
public void onLoadComplete() {
}


@Override
protected void onPause() {
	super.onPause();
}

@Override
protected void onResume() {
	super.onResume();
}

/**
 * Makes the computer's geese move. On easy, one time in four, it first tries a random step.
 * Otherwise it lists every legal goose step, scores each one on a temporarily changed board,
 * restores the board, and plays the lowest score by tapping the goose and then the target, as a
 * human would. A lower score means a tighter fox: open captures, open jumps and free fox
 * neighbours raise the score, geese guarding the fox's targets lower it, and leaving the fox
 * without any move subtracts 20000, which outweighs everything else.
 */
private void moveAsGeese() {
	Random r = new Random();
	// Two nextBoolean calls give a 1 in 4 chance. Each goose and each link must then pass a
	// further coin toss, so the random walk may make no move and fall through to the scoring.
	if (difficulty == 0)
		if (r.nextBoolean())
			if (r.nextBoolean())
				for (int i = 0; i < 33; i++) {
					if (fields[i] == 1)
						if (r.nextBoolean())
							for (int j = 0; j < 33; j++) {
								if (lineExists(i, j)) 
									if (r.nextBoolean())
									if (fields[j] == 0) {
										fieldTouched(i);
										fieldTouched(j);
										return;
									}
							}
				}
	int foxLocation = 0;
	for (int i = 0; i < 33; i++)
		if (fields[i] == 2)
			foxLocation = i;
	// 300 rows is more than enough: at most 17 geese with at most 8 links each gives 136 moves.
	int[][] moveArray = new int[300][2];
	int moveCount = 0;
    for (int i = 0; i < 33; i++) {
    	if (fields[i] == 1)
    		for (int j = 0; j < 33; j++) {
    			if (lineExists(i, j)) 
    				if (fields[j] == 0) {
    					moveArray[moveCount][0] = i;
    					moveArray[moveCount][1] = j;
    					moveCount++;
    				}
    				
    		}
    }
    int best = 0;
    int bestH = 10000;
    for (int i = 0; i < moveCount; i++) {
    	int curH = 0;
    	int from = moveArray[i][0];
    	int to = moveArray[i][1];
    	// Simulates the move in fields. It is undone at the end of the loop body, so fields is the
    	// same after the loop as before.
    	fields[from] = 0;
    	fields[to] = 1;
    	
    	//if a goose can be eaten
    	for (int j = 0; j < 33; j++) {
        	// Adds 100 for each goose the fox could capture after this move.
        	if (canJump(foxLocation, j) != 100) 
            	if (fields[j] == 0)
            		if (fields[canJump(foxLocation, j)] == 1) {
            			curH += 100;
            		}
    	}
    	// Adds 5 for each jump line from the fox whose middle field is empty.
    	for (int j = 0; j < 33; j++) {
    		if (canJump(foxLocation, j) != 100)
    			if (fields[canJump(foxLocation, j)] == 0)
    				curH += 5;
    	}
    	// For each field the fox could jump to, subtracts 1 for each goose that could jump there,
    	// 1 for each goose linked to it, and 2 more if a goose stands on it.
    	for (int j = 0; j < 33; j++) {
    		if (canJump(foxLocation, j) != 100) {
        		for (int k = 0; k < 33; k++) {
        			if (canJump(k, j) != 100) 
        				if (fields[k] == 1) {
									curH--;
								}
        			if (lineExists(k, j))
						if (fields[k] == 1) {
							curH--;
						}
        		}
        		if (fields[j] == 1) 
					curH-=2;
        	
        		}        		
    	}
    	// Adds 10 for each free field next to the fox.
    	for (int j = 0; j < 33; j++) {
    		if (lineExists(foxLocation, j) 
    				&& fields[j] == 0) {
    			curH += 10;
    		}
    	}
    	
    	// Subtracts 11 for each goose linked to a neighbour of the fox, counted once per such
    	// neighbour.
    	for (int j = 0; j < 33; j++) {
    		if (lineExists(foxLocation, j)) {
    			for (int k = 0; k < 33; k++) {
    				if (lineExists(k, j)) 
    					if (fields[k] == 1) {
    						curH -= 11;
    					}
    			}
    		}
    	}
    	
    	// If the fox would have no step or jump left, the game would end for it, so this move
    	// scores far below any other.
    	boolean isMove = false;
    	for (int j = 0; j < 33; j++) {
    		if (lineExists(foxLocation, j) 
    				&& fields[j] == 0)
    			isMove = true;
    		if (canJump(foxLocation, j) != 100 
    				&& fields[j] == 0) 
        			isMove = true;		
    	}
    	if (!isMove)
    		curH -= 20000;

		// Subtracts 90 when the fox's only free steps lead to fields 1, 13, 19 or 31, the cells
		// [3][0], [0][3], [6][3] and [3][6] in the middle of the outer rows at the four arm ends.
		isMove = false;
    	for (int j = 0; j < 33; j++) {
    		if (lineExists(foxLocation, j) 
    				&& fields[j] == 0) 
    			if (j != 13)
    				if (j != 1)
    					if (j != 19)
    						if (j != 31)
    							isMove = true;
    		if (canJump(foxLocation, j) != 100 
    				&& fields[j] == 0)
    			isMove = true;
    	}
    	if (!isMove)
    		curH -= 90;
    	
    	// On hard only, adds 40 for each free fox step from which more than one capture would be
    	// open.
    	if (difficulty == 2) { 
    		for (int j = 0; j < 33; j++)
    			if (lineExists(foxLocation, j)) {
    				int deleteCount = 0;
    				if (fields[j] == 0)
    					for (int k = 0; k < 33; k++)
    						if (fields[k] == 0)
    							if (canJump(j, k) != 100)
    								if (fields[canJump(j, k)] == 1)
    									deleteCount++;
    				if (deleteCount > 1)
    					curH += 40;
    			}
    	}
    	
    	// Puts the goose back, so the next candidate is scored on the real board.
    	fields[from] = 1;
    	fields[to] = 0;
    	// The lowest score wins. An equal score replaces the current best on a coin toss, so ties
    	// are broken at random.
    	if (curH < bestH) {
    		best = i;
    		bestH = curH;
    	}
    	if (bestH == curH)
    		if (r.nextBoolean()) {
        		best = i;
        		bestH = curH;
    		}
	}
     // The first tap selects the goose and the second moves it. With no legal step, moveCount is 0
     // and both taps go to field 0; lineExists(0, 0) is false, so nothing moves.
     fieldTouched(moveArray[best][0]);
     fieldTouched(moveArray[best][1]);
}
	
/**
 * Makes the computer's fox move by tapping the target field; activeField already holds the fox's
 * field from foxTouched or the capture timer. Easy first tries random captures and then random
 * steps. Every level then takes the first capture found. Medium next tries random steps. Hard
 * picks the step that opens the most captures, then a preferred field, then a random step. The
 * last loop takes any step.
 */
private void moveAsFox() {
	Random r = new Random();
	if (difficulty == 0) {
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2)
				for (int j = 0; j < 33; j++) {
	    			// r.nextBoolean() || r.nextBoolean() passes 3 times in 4, so an open capture
	    			// is usually taken.
	    			if (r.nextBoolean() || r.nextBoolean())
	        			if (canJump(i, j) != 100) 
	        				if (fields[j] == 0)
	        					if (fields[canJump(i, j)] == 1) {
	        						fieldTouched(j);
	        						return;
	        					}
    		}
		}
		// While eatOnly is set, fieldTouched refuses steps, so this may make no move at all; the
		// timer then calls again on the next tick.
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2)
				for (int j = 0; j < 33; j++) {
	    			if (r.nextBoolean())
	        			if (lineExists(i, j)) 
	        				if (fields[j] == 0) {
	        					fieldTouched(j);
	        					return;
	        				}
    		}
		}
	}
	//eat if possible
   	for (int i = 0; i < 33; i++) {
    	// This runs at every level, and on easy only after its random tries made no move. The
    	// first capture found is taken, scanning landing fields from 0 up. The hard branch does
    	// exactly the same as the others.
    	if (fields[i] == 2)
    		for (int j = 0; j < 33; j++) {
    			if (canJump(i, j) != 100) 
    				if (fields[j] == 0)
    					if (fields[canJump(i, j)] == 1) {
    						if (difficulty == 2) {
    			    			fieldTouched(j);
    			    			return;
    						}
    						fieldTouched(j);
    						return;
    					}
		}
	}
	
	// Medium then steps to a random free neighbour, each one on a coin toss, and returns after the
	// first.
	if (difficulty == 1) 
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2)
				for (int j = 0; j < 33; j++) {
	    			if (r.nextBoolean())
	        			if (lineExists(i, j)) 
	        				if (fields[j] == 0) {
	        					fieldTouched(j);
	        					return;
	        				}
    		}
		}
	
	if (difficulty == 2) {
		//pick the move after which the most geese can be eaten
		int count = 0;
		int maxCount = 0;
		int bestStep = 100;
		// Steps into each free neighbour in turn and counts the captures that would be open from
		// there. The step with the most wins, so a step with two open jumps beats one with a
		// single jump. count is reset after every j, whether it was a step or not.
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2)
				for (int j = 0; j < 33; j++) {
	    			if (lineExists(i, j))
	    				if (fields[j] == 0) {
	    					for (int k = 0; k < 33; k++) {
	    		    			if (canJump(j, k) != 100)
	    		    				if (fields[k] == 0) 
	    			    				if (fields[canJump(j, k)] == 1) {
	    			    					count++;
	    			    				}
	    					}
	    					if (maxCount < count) {
	    						bestStep = j;
	    						maxCount = count;
	    					}
	    					if (maxCount == count)
	    						if (r.nextBoolean()) {
	    							bestStep = j;
	    							maxCount = count;
	    						}
	    				}
	    			count = 0;
				}
		}
		if (maxCount > 0) {
			fieldTouched(bestStep);
			return;
		}
		// No step opens a capture. The fox then tries the centre, 16, followed by 14, 4, 18 and
		// 28, the fields two steps from the centre along the main lines, each on a coin toss.
		// After that it tries a random step that avoids the outer-row middles 1, 13, 19 and 31.
		for (int i = 0; i < 33; i++) {
			if (fields[i] == 2) {
				if (lineExists(i, 16))
					if (fields[16] == 0) 
						if (r.nextBoolean()) {
							fieldTouched(16);
							return;
						}
				if (lineExists(i, 14))
					if (fields[14] == 0) 
						if (r.nextBoolean()) {
							fieldTouched(14);
							return;
						}
				if (lineExists(i, 4))
					if (fields[4] == 0) 
						if (r.nextBoolean()) {
							fieldTouched(4);
							return;
						}
				if (lineExists(i, 18))
					if (fields[18] == 0)
						if (r.nextBoolean()) {
							fieldTouched(18);
							return;
						}
				if (lineExists(i, 28))
					if (fields[28] == 0) 
						if (r.nextBoolean()) {
							fieldTouched(28);
							return;
						}
				for (int j = 0; j < 33; j++) 	
					if (r.nextBoolean())
		    			if (lineExists(i, j)) 
		    				if (fields[j] == 0) 
		        				if (j != 13)
		    					if (j != 1)
		    						if (j != 19)
		    							if (j != 31) {
		    					fieldTouched(j);
		    					return;
		    				}		
			}
		}
    }
	//any move
	for (int i = 0; i < 33; i++) {
		// Reached only when nothing above returned. Takes the first free linked field; if
		// fieldTouched refuses even this, for example under eatOnly, nothing moves this tick.
		if (fields[i] == 2)
			for (int j = 0; j < 33; j++) {
    			if (lineExists(i, j)) 
    				if (fields[j] == 0) {
    					fieldTouched(j);
    					return;
    				}
		}
	}
}

/**
 * Counts down the human geese player's moves; values of 50 or more switch the countdown off. At 0
 * on hard, the first live goose is offered in the eat dialog (eatScene); on other levels only the
 * level advances. The thresholds run 25, 30, 35, then 100.
 */
private void tryDeleteGeese() {
	// The fox sprite's handler skips foxTouched when player_geese is set, so only the call from
	// fieldTouched after a goose move reaches this countdown. It therefore counts goose moves
	// only.
	if (player_geese)
	if (!player_fox) {
		if (leftGeesesHard < 50) {
			leftGeesesHard--; 
			if (leftGeesesHard == 0) {
				for (int i = 0; i < 17; i++) {
					if (!geeseArray[i].getIsDestroyed()) 
						if (difficulty == 2) {
		                    // The loop stops at the first live goose. Off hard it changes nothing,
		                    // and only the level advance below takes effect.
		                    toDetach = i; 
		                    scene.setChildScene(eatScene, false, true, true);
							break;
						}
					
				}
    			leftGeesesHardLevel++;
    			if (leftGeesesHardLevel == 1)
    				leftGeesesHard = 30;
    			if (leftGeesesHardLevel == 2)
    				leftGeesesHard = 35;
    			if (leftGeesesHardLevel > 2)
    				leftGeesesHard = 100;
			}
			setLeftGeeses(leftGeesesHard);
		}
    }
}



/**
 * Opens the result screen and closes this activity; the timer calls this once, 3 s after a game
 * ends.
 */
private void exit() {
	//go to win/lose activity
	Intent intent = new Intent(this, WinLose.class);
    startActivity(intent);
    finish();

}

/**
 * Records a fox win. With the clock on, timeInGame is inserted into the current level's score
 * table, which is kept in ascending time order under <table>i for the date, <table>Time i and
 * <table>Fox i, with Fox true marking a fox win. Then the resume flags are cleared, the outcome is
 * stored in Win and Fox, and the 3 s exit delay starts.
 */
private void showFoxWin() {
    SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
    SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);

    if (pref.getBoolean("TimeOnSaved", false)) {
    switch (difficulty) {
    case 0:
    	if (pref.getInt("ScoresEasyCount", 0) < Coordinate.SCORESCOUNT) {
    		// Finds the insertion point by walking down from the last entry past every time >=
    		// timeInGame, then stepping back up one. With times 10, 20, 30 and a new 25, the walk
    		// stops at 20 and inserts at index 2, giving 10, 20, 25, 30. An equal time goes in
    		// front of the existing one.
    		int i = pref.getInt("ScoresEasyCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) 
    			i--; 
    		i++;

    		// Shifts entries i to count-1 up by one. The reads come from pref, which keeps the old
    		// values until commit, so each slot receives its original predecessor whatever the
    		// loop order.
    		if (i + 1 <= pref.getInt("ScoresEasyCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresEasyCount", 0) + 1; j++) {
    				editor.putString("ScoresEasy"+j, pref.getString("ScoresEasy"+(j-1), "No date - time"));
    				editor.putInt("ScoresEasyTime"+j, pref.getInt("ScoresEasyTime"+(j-1), 0));
    				editor.putBoolean("ScoresEasyFox"+j, pref.getBoolean("ScoresEasyFox"+(j-1), false));

    		}
    		editor.putString("ScoresEasy" + i, DateFormat.getDateTimeInstance(
                    DateFormat.MEDIUM, DateFormat.SHORT).format(
                    new Date()));
    		editor.putInt("ScoresEasyTime" + i, timeInGame);
        	editor.putBoolean("ScoresEasyFox" + i, true);

        	editor.putInt("ScoresEasyCount", pref.getInt("ScoresEasyCount", 0) + 1);
    	}
    	else {
    		// The table is full. The new time enters only if it is no longer than the last stored
    		// one; that last entry then drops off as the entries from i shift up, and the count
    		// stays unchanged.
    		int i = Coordinate.SCORESCOUNT - 1;

    		if (pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) {

    			while (i >= 0 && pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;

    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresEasy"+j, pref.getString("ScoresEasy"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresEasyTime"+j, pref.getInt("ScoresEasyTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresEasyFox"+j, pref.getBoolean("ScoresEasyFox"+(j-1), false));

    			}
        		editor.putString("ScoresEasy" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresEasyTime" + i, timeInGame);
            	editor.putBoolean("ScoresEasyFox" + i, true);
    		}
    	}
    	break;
    case 1:
    	// The same insertion, applied to the Medium table.
    	if (pref.getInt("ScoresMediumCount", 0) < Coordinate.SCORESCOUNT) {
    		int i = pref.getInt("ScoresMediumCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) 
    				i--; 
    		i++;
    		if (i + 1 <= pref.getInt("ScoresMediumCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresMediumCount", 0) + 1; j++) {
    				editor.putString("ScoresMedium"+j, pref.getString("ScoresMedium"+(j-1), "No date - time"));
    				editor.putInt("ScoresMediumTime"+j, pref.getInt("ScoresMediumTime"+(j-1), 0));
    				editor.putBoolean("ScoresMediumFox"+j, pref.getBoolean("ScoresMediumFox"+(j-1), false));

    		}
        		editor.putString("ScoresMedium" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresMediumTime" + i, timeInGame);
            	editor.putBoolean("ScoresMediumFox" + i, true);

        	editor.putInt("ScoresMediumCount", pref.getInt("ScoresMediumCount", 0) + 1);
    	}
    	else {
    		int i = Coordinate.SCORESCOUNT - 1;
    		if (pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) {
    			while (i >= 0 && pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;
    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresMedium"+j, pref.getString("ScoresMedium"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresMediumTime"+j, pref.getInt("ScoresMediumTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresMediumFox"+j, pref.getBoolean("ScoresMediumFox"+(j-1), false));
    			}
        		editor.putString("ScoresMedium" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresMediumTime" + i, timeInGame);
            	editor.putBoolean("ScoresMediumFox" + i, true);
    		}
    	}
		break;
    case 2:
    	// The same insertion, applied to the Hard table.
    	if (pref.getInt("ScoresHardCount", 0) < Coordinate.SCORESCOUNT) {
    		int i = pref.getInt("ScoresHardCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) 
    				i--; 
    		i++;
    		if (i + 1 <= pref.getInt("ScoresHardCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresHardCount", 0) + 1; j++) {
    				editor.putString("ScoresHard"+j, pref.getString("ScoresHard"+(j-1), "No date - time"));
    				editor.putInt("ScoresHardTime"+j, pref.getInt("ScoresHardTime"+(j-1), 0));
    				editor.putBoolean("ScoresHardFox"+j, pref.getBoolean("ScoresHardFox"+(j-1), false));

    		}
        		editor.putString("ScoresHard" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresHardTime" + i, timeInGame);
            	editor.putBoolean("ScoresHardFox" + i, true);

        	editor.putInt("ScoresHardCount", pref.getInt("ScoresHardCount", 0) + 1);
    	}
    	else {
    		int i = Coordinate.SCORESCOUNT - 1;
    		if (pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) {
    			while (i >= 0 && pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;
    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresHard"+j, pref.getString("ScoresHard"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresHardTime"+j, pref.getInt("ScoresHardTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresHardFox"+j, pref.getBoolean("ScoresHardFox"+(j-1), false));
    			}
        		editor.putString("ScoresHard" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresHardTime" + i, timeInGame);
            	editor.putBoolean("ScoresHardFox" + i, true);
    		}
    	}
    	break;
		}
    }

	// readyToResume and fromResume are cleared so the finished game is neither offered nor
	// restored again.
	editor.putBoolean("readyToResume", false);
	editor.putBoolean("fromResume", false);
	editor.putBoolean("Win", true);
	editor.putBoolean("Fox", true);
	editor.commit();
	// exitTime starts the 3 s wait before the timer calls exit(), and readyToExit blocks any
	// further taps in the meantime.
	exitTime = System.currentTimeMillis();
	readyToExit = true;
}

/**
 * Records a fox loss without touching the score tables, then starts the same exit delay.
 */
private void showFoxLose() {
    SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
	editor.putBoolean("readyToResume", false);
	editor.putBoolean("fromResume", false);
	editor.putBoolean("Win", false);
	editor.putBoolean("Fox", true);
	editor.commit();
	exitTime = System.currentTimeMillis();
	readyToExit = true;
}

/**
 * The same as showFoxWin, for a geese win: the time goes into the same tables with the Fox flag
 * false, and Fox is stored as false.
 */
private void showGeeseWin() {
	SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
    SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);

    if (pref.getBoolean("TimeOnSaved", false)) {
    switch (difficulty) {
    case 0:
    	if (pref.getInt("ScoresEasyCount", 0) < Coordinate.SCORESCOUNT) {
    		int i = pref.getInt("ScoresEasyCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) 
    				i--; 
    		i++;
    		if (i + 1 <= pref.getInt("ScoresEasyCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresEasyCount", 0) + 1; j++) {
    				editor.putString("ScoresEasy"+j, pref.getString("ScoresEasy"+(j-1), "No date - time"));
    				editor.putInt("ScoresEasyTime"+j, pref.getInt("ScoresEasyTime"+(j-1), 0));
    				editor.putBoolean("ScoresEasyFox"+j, pref.getBoolean("ScoresEasyFox"+(j-1), false));

    		}
        		editor.putString("ScoresEasy" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresEasyTime" + i, timeInGame);
            	editor.putBoolean("ScoresEasyFox" + i, false);

        	editor.putInt("ScoresEasyCount", pref.getInt("ScoresEasyCount", 0) + 1);
    	}
    	else {
    		int i = Coordinate.SCORESCOUNT - 1;
    		if (pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) {
    			while (i >= 0 && pref.getInt("ScoresEasyTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;
    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresEasy"+j, pref.getString("ScoresEasy"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresEasyTime"+j, pref.getInt("ScoresEasyTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresEasyFox"+j, pref.getBoolean("ScoresEasyFox"+(j-1), false));
    			}
        		editor.putString("ScoresEasy" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresEasyTime" + i, timeInGame);
            	editor.putBoolean("ScoresEasyFox" + i, false);
    		}
    	}
    	break;
    case 1:
    	if (pref.getInt("ScoresMediumCount", 0) < Coordinate.SCORESCOUNT) {
    		int i = pref.getInt("ScoresMediumCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) 
    				i--; 
    		i++;
    		if (i + 1 <= pref.getInt("ScoresMediumCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresMediumCount", 0) + 1; j++) {
    				editor.putString("ScoresMedium"+j, pref.getString("ScoresMedium"+(j-1), "No date - time"));
    				editor.putInt("ScoresMediumTime"+j, pref.getInt("ScoresMediumTime"+(j-1), 0));
    				editor.putBoolean("ScoresMediumFox"+j, pref.getBoolean("ScoresMediumFox"+(j-1), false));

    		}
        		editor.putString("ScoresMedium" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresMediumTime" + i, timeInGame);
            	editor.putBoolean("ScoresMediumFox" + i, false);

        	editor.putInt("ScoresMediumCount", pref.getInt("ScoresMediumCount", 0) + 1);
    	}
    	else {
    		int i = Coordinate.SCORESCOUNT - 1;
    		if (pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) {
    			while (i >= 0 && pref.getInt("ScoresMediumTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;
    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresMedium"+j, pref.getString("ScoresMedium"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresMediumTime"+j, pref.getInt("ScoresMediumTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresMediumFox"+j, pref.getBoolean("ScoresMediumFox"+(j-1), false));
    			}
        		editor.putString("ScoresMedium" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresMediumTime" + i, timeInGame);
            	editor.putBoolean("ScoresMediumFox" + i, false);
    		}
    	}
		break;
    case 2:
    	if (pref.getInt("ScoresHardCount", 0) < Coordinate.SCORESCOUNT) {
    		int i = pref.getInt("ScoresHardCount", 0) - 1;
    		while (i >= 0 && pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) 
    				i--; 
    		i++;
    		if (i + 1 <= pref.getInt("ScoresHardCount", 0)) 
    			for (int j = i + 1; j < pref.getInt("ScoresHardCount", 0) + 1; j++) {
    				editor.putString("ScoresHard"+j, pref.getString("ScoresHard"+(j-1), "No date - time"));
    				editor.putInt("ScoresHardTime"+j, pref.getInt("ScoresHardTime"+(j-1), 0));
    				editor.putBoolean("ScoresHardFox"+j, pref.getBoolean("ScoresHardFox"+(j-1), false));

    		}
        		editor.putString("ScoresHard" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresHardTime" + i, timeInGame);
            	editor.putBoolean("ScoresHardFox" + i, false);

        	editor.putInt("ScoresHardCount", pref.getInt("ScoresHardCount", 0) + 1);
    	}
    	else {
    		int i = Coordinate.SCORESCOUNT - 1;
    		if (pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) {
    			while (i >= 0 && pref.getInt("ScoresHardTime" + i, 0) >= timeInGame) 
    				i--; 
    			i++;
    				if (i + 1 < Coordinate.SCORESCOUNT) 
    					for (int j = i + 1; j < Coordinate.SCORESCOUNT; j++) {
    	    				editor.putString("ScoresHard"+j, pref.getString("ScoresHard"+(j-1), "No date - time"));
    	    				editor.putInt("ScoresHardTime"+j, pref.getInt("ScoresHardTime"+(j-1), 0));
    	    				editor.putBoolean("ScoresHardFox"+j, pref.getBoolean("ScoresHardFox"+(j-1), false));
    			}
        		editor.putString("ScoresHard" + i, DateFormat.getDateTimeInstance(
                        DateFormat.MEDIUM, DateFormat.SHORT).format(
                        new Date()));
        		editor.putInt("ScoresHardTime" + i, timeInGame);
            	editor.putBoolean("ScoresHardFox" + i, false);
    		}
    	}
    	break;
		}
    }

	editor.putBoolean("readyToResume", false);
	editor.putBoolean("fromResume", false);
	editor.putBoolean("Win", true);
	editor.putBoolean("Fox", false);
	editor.commit();
	exitTime = System.currentTimeMillis();
	readyToExit = true;
}

/**
 * Records a geese loss without touching the score tables, then starts the exit delay.
 */
private void showGeeseLose() {
    SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
	editor.putBoolean("readyToResume", false);
	editor.putBoolean("fromResume", false);
	editor.putBoolean("Win", false);
	editor.putBoolean("Fox", false);
	editor.commit();
	exitTime = System.currentTimeMillis();
	readyToExit = true;
}

/**
 * Time of the last touch, or of the last start or stop of an idle animation. The timer's 5 s and 2
 * s idle steps are measured from it.
 */
private long lastTime;
	
/**
 * Scene-wide touch listener. Only ACTION_UP on one of the 33 field sprites counts, and only once
 * 700 ms have passed since the last animation started. Outside network mode every such tap goes to
 * fieldTouched; in network mode only taps on the turn of a side this device plays. Every touch is
 * reported as handled.
 */
@Override
public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, 
		final Scene.ITouchArea pTouchArea, 
		final float pTouchAreaLocalX,
		final float pTouchAreaLocalY) {
	lastTime = System.currentTimeMillis();
	for (int i = 0; i < 33; i++)
		if (fieldsSpr[i] != null)
			if (pTouchArea == fieldsSpr[i]) {
				switch (pSceneTouchEvent.getAction()) {
					case TouchEvent.ACTION_UP:
						if (animationStartTime + 700 < lastTime) {
							if (!network) {
							fieldTouched(i);
    						// Set 2001 ms back so that a running idle animation stops on the next
    						// tick and the next animation starts about 3 s later.
    						lastTime = System.currentTimeMillis() - 2001; 
							}
							else
								if (foxTurn && player_fox || !foxTurn && player_geese)
									fieldTouched(i);
						}
						break;
				}
			}

	return true;
}

/**
 * Stores the turn, the capture-chain flag, the countdown, the clock, the active field and all 33
 * fields. Geese and fox positions are rebuilt from fields on resume, so no Ball or sprite data is
 * saved.
 */
private void saveState() {
	SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
	// Resuming is offered only for a game still in progress; an ended game keeps the false written
	// by its end-of-game method.
	if (readyToExit == false)
	editor.putBoolean("readyToResume", true);
	editor.putBoolean("foxTurn", foxTurn);
	editor.putBoolean("eatOnly", eatOnly);
	editor.putInt("leftGeesesHardLevel", leftGeesesHardLevel);

	editor.putInt("timeInGame", timeInGame);
    
    editor.putInt("leftGeesesHard", leftGeesesHard);
    
    editor.putInt("activeField", activeField);
	
    for (int i = 0; i < 33; i++)
    	editor.putInt("fields" + i, fields[i]);
    
    editor.commit();
}
/**
 * Reads back what saveState wrote into fields, which startResumedGame must allocate first. Missing
 * keys give the fox the move, no capture chain, countdown level 3 with 100 (switched off), field
 * 16 active, and every field empty.
 */
private void loadState() {
    SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
    foxTurn = pref.getBoolean("foxTurn", true);
    eatOnly = pref.getBoolean("eatOnly", false);
    leftGeesesHardLevel = pref.getInt("leftGeesesHardLevel", 3);
    timeInGame = pref.getInt("timeInGame", 0);
    leftGeesesHard = pref.getInt("leftGeesesHard", 100);
    activeField = pref.getInt("activeField", 16);
    for (int i = 0; i < 33; i++) 
    	fields[i] = pref.getInt("fields" + i, 0);
    
}

/**
 * Saves the board on every pause so the game can be resumed, then stops the game music.
 */
@Override
public void onPauseGame() {
    saveState();
    MusicManager.stopGameMusic(this);
	super.onPauseGame();
}

@Override
public void onResumeGame() {
	MusicManager.startGameMusic(this);
	super.onResumeGame();
}

/**
 * The back key is swallowed while a dialog scene is open or within 700 ms of a move starting;
 * otherwise it is handled normally.
 */
@Override
public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	if (keyCode == KeyEvent.KEYCODE_BACK)
	if (scene.getChildScene() != null || (animationStartTime + 700 > System.currentTimeMillis())) {
		return true;
	}
	return super.onKeyDown(keyCode, event);
}

Random popupsRandom;

/**
 * Starts the Chartboost session and caches an interstitial, then configures AdColony with this
 * activity as its availability listener. Each part catches and prints its own exception, so a
 * failure in one does not stop the other. One ad is requested when the activity is created.
 */
@Override
protected void onCreate(Bundle pSavedInstanceState) {
	super.onCreate(pSavedInstanceState);
    // popupsRandom has to exist before showAd, which is called at the end of this method.
    popupsRandom = new Random();
	
	
	try {

	cb = Chartboost.sharedChartboost();
	String appId = "YOUR_CHARTBOOST_APP_ID";
	String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	cb.onCreate(this, appId, appSignature, null);
	
	cb.startSession();
	cb.cacheInterstitial();

	} catch (Exception e) {
		e.printStackTrace();
	}
	
	try {

	AdColony.configure( this, "version:1.0,store:google", APP_ID, ZONE_ID);

	AdColony.addAdAvailabilityListener( this );
	} catch (Exception e) {
		e.printStackTrace();

	}
	
	showAd(); // show first time
	 
}
	
/**
 * Plays a video from ZONE_ID and reports its events to listener.
 */
public void adColonyShow(AdColonyAdListener listener) {
   AdColonyVideoAd ad = new AdColonyVideoAd( ZONE_ID ).withListener(listener);

   ad.show();
}

/**
 * nextInt(100) > 33 holds for 34 to 99, which is 66 of the 100 values. In that case the Chartboost
 * interstitial is shown and the next one is cached; otherwise an AdColony video plays. Any
 * exception is caught and dropped, so a failed ad does not interrupt the game.
 */
public void showAd() {
try {
	if (popupsRandom.nextInt(100) > (33)) {
		cb.showInterstitial();
		cb.cacheInterstitial();
	}
	else {
    	if (canShowadColonyAd) {
    		adColonyShow(this);
    	}
		else {
    		adColonyShow(this);
		}
	}
} catch (Exception e) {
	
}
}

/**
 * Keeps the latest availability reported by AdColony in canShowadColonyAd.
 */
@Override
public void onAdColonyAdAvailabilityChange(boolean adAvailable,
		String zoneId) {
	canShowadColonyAd = adAvailable;

}
@Override
public void onAdColonyAdAttemptFinished(AdColonyAd adColonyAd) {
	
}
@Override
public void onAdColonyAdStarted(AdColonyAd adColonyAd) {
	
}

	
}
