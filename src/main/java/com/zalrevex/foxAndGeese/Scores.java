/*
 * Builds a landscape AndEngine activity that shows the saved best results for one difficulty level
 * in a scrolling list, and lets the player clear that list. onLoadEngine sizes the camera through
 * Coordinate.init, and onSetContentView then builds a plain Android view tree layered over the
 * engine's render surface. The level is chosen by the "DifficultyLevelForScores" preference (0, 1
 * or 2), and each list row reads indexed keys from the "FoxAndGeesePref" preferences. The Erase,
 * Yes and No buttons switch between the list and a confirmation popup. The backPressed and
 * keyPressed flags tell onPauseGame whether leaving through the menu button or the back key should
 * keep the menu music playing.
 */
package com.zalrevex.foxAndGeese;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Scores extends BaseGameActivity {

	/**
	 * Created empty in onLoadScene; everything the player sees is ordinary Android views added in
	 * onSetContentView, not scene entities.
	 */
	private Scene scene;
	
	/**
	 * Layout params for the root RelativeLayout when it is passed to setContentView; it wraps its
	 * content.
	 */
	private FrameLayout.LayoutParams relativeLayoutLayoutParams;
	private RelativeLayout relativeLayout;
	private ImageView myBack;
	private ImageButton myBBack, myBErase, myByes, myBno;
	private ImageView myPopup;
	
	private RelativeLayout.LayoutParams difficultyTypeLayoutParams;
	/**
	 * Per-row layout params, indexed like the view arrays below; each array has
	 * Coordinate.SCORESCOUNT slots, and only the first saved-count slots are filled for the fox,
	 * date and time arrays.
	 */
	private RelativeLayout.LayoutParams[] bgTextLayoutParams, foxLayoutParams, dateTextLayoutParams, timeTextLayoutParams;
	private ImageView[] bgTextImage, foxImage;
	private ImageView difficultyType;
	
	private ScrollView myScroll;
	private TextView[] myTextDate, myTextTime;
	
	/**
	 * Set just before finish() by the menu button and the back key, so the pause that finish()
	 * triggers does not stop the menu music; onResumeGame clears both flags.
	 */
	private boolean backPressed, keyPressed;
	
	/**
	 * Reads the real display size into Coordinate before building the camera, because every
	 * Coordinate size used later in onSetContentView depends on that call; onSetContentView also
	 * uses mEngine, which this method creates.
	 */
	@Override
	public Engine onLoadEngine() {
		DisplayMetrics dm = new DisplayMetrics();
        Display disp = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        disp.getMetrics(dm);
        Coordinate.init(dm.widthPixels, dm.heightPixels);
        // The camera takes Coordinate.CAMERA_HEIGHT as its width argument and CAMERA_WIDTH as its
        // height argument; the ratio policy below and the full-screen background and popup params
        // use the same pair order, so all of them cover the same area.
        Camera camera = new Camera(0, 0, Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
        EngineOptions engOption = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, 
        		new RatioResolutionPolicy(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH), camera);
        return new Engine(engOption);
	}

	@Override
	public void onLoadResources() {
		
	}

	@Override
	public Scene onLoadScene() {
		scene = new Scene();
		return scene;
	}
	
	@SuppressWarnings("deprecation")
	@Override
    protected void onSetContentView() {
       
		
		// Full-screen background picture; it is added right after the render surface, so it sits
		// over the empty scene.
		myBack = new ImageView(this);
		myBack.setImageResource(R.drawable.best_scores);
        RelativeLayout.LayoutParams backLayoutParams =
	        new RelativeLayout.LayoutParams(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
        // Menu button: any touch event it receives marks backPressed and closes the activity, and
        // the flag keeps onPauseGame from stopping the music.
        myBBack = new ImageButton(this){
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				backPressed = true;
				Scores.this.finish();
				return mHasWindowFocused;
			}
        };
        myBBack.setImageResource(R.drawable.menu);
        myBBack.setBackgroundDrawable(null);										//обрезка рисунка прозрачности
        RelativeLayout.LayoutParams backButtonLayoutParams =
	        new RelativeLayout.LayoutParams(Coordinate.SCORES_BACK_W, Coordinate.SCORES_BACK_H);
        backButtonLayoutParams.topMargin = Coordinate.SCORES_BACK_Y;
        backButtonLayoutParams.leftMargin = Coordinate.SCORES_BACK_X;
        
        
        // Confirmation popup sized to the whole camera area so it covers the list while it is
        // shown.
        myPopup = new ImageView(this);
		myPopup.setImageResource(R.drawable.popups);
		RelativeLayout.LayoutParams popupLayoutParams =
	        new RelativeLayout.LayoutParams(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
		
		// Yes in the erase popup: it resets only the saved count for the level currently being
		// shown, then closes the activity. The per-row date, time and fox keys stay stored, but
		// they are no longer displayed, because the row loops in onSetContentView run only up to
		// the count.
		myByes = new ImageButton(this){
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				MusicManager.playClickErase(Scores.this);
				SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
				// The three checks are independent ifs on the same preference value, so at most
				// one counter is reset; a value other than 0, 1 or 2 resets none of them and still
				// finishes.
				if(pref.getInt("DifficultyLevelForScores", 0) == 0){
					SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
					editor.putInt("ScoresEasyCount", 0);
				    editor.commit();	
				}
				if(pref.getInt("DifficultyLevelForScores", 0) == 1){
					SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
					editor.putInt("ScoresMediumCount", 0);
				    editor.commit();	
				}
				if(pref.getInt("DifficultyLevelForScores", 0) == 2){
					SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
					editor.putInt("ScoresHardCount", 0);
				    editor.commit();	
				}
				Scores.this.finish();
				return mHasWindowFocused;
			}
		};
		myByes.setImageResource(R.drawable.btnyes_erase);
		myByes.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams yesLayoutParams =
	        new RelativeLayout.LayoutParams(Coordinate.SCORES_YES_W, Coordinate.SCORES_YES_H);
        yesLayoutParams.topMargin = Coordinate.PRE_NEW_YES_Y;
        yesLayoutParams.leftMargin = Coordinate.PRE_NEW_YES_X;
		
		// No in the erase popup hides the popup and its two buttons and shows Erase, the menu
		// button and the list again, which undoes exactly what the Erase button did.
		myBno = new ImageButton(this){
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				MusicManager.playClick(Scores.this);
				myPopup.setVisibility(View.INVISIBLE);
				myByes.setVisibility(View.INVISIBLE);
				myBno.setVisibility(View.INVISIBLE);
				myBErase.setVisibility(View.VISIBLE);
				myBBack.setVisibility(View.VISIBLE);
				myScroll.setVisibility(View.VISIBLE);
				return mHasWindowFocused;
			}
		};
		myBno.setImageResource(R.drawable.btnno_erase);
		myBno.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams noLayoutParams =
	        new RelativeLayout.LayoutParams(Coordinate.SCORES_NO_W, Coordinate.SCORES_NO_H);
        noLayoutParams.topMargin = Coordinate.PRE_NEW_NO_Y;
        noLayoutParams.leftMargin = Coordinate.PRE_NEW_NO_X;
        
        // Erase hides the list and the Erase and menu buttons and shows the confirmation popup, so
        // the player must choose Yes or No before doing anything else on this screen.
        myBErase = new ImageButton(this){
        	@Override
        	public boolean onTouchEvent(MotionEvent event) {
        		MusicManager.playClick(Scores.this);
        		myPopup.setVisibility(View.VISIBLE);
        		myByes.setVisibility(View.VISIBLE);
        		myBno.setVisibility(View.VISIBLE);
        		myBErase.setVisibility(View.INVISIBLE);
        		myBBack.setVisibility(View.INVISIBLE);
        		myScroll.setVisibility(View.INVISIBLE);
				return mHasWindowFocused;
        	}
        };
        myBErase.setImageResource(R.drawable.btn_erase);
        myBErase.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams eraseLayoutParams =
            new RelativeLayout.LayoutParams(Coordinate.SCORES_ERASE_W, Coordinate.SCORES_ERASE_H);
        eraseLayoutParams.topMargin = Coordinate.SCORES_ERASE_Y;
        eraseLayoutParams.leftMargin = Coordinate.SCORES_ERASE_X;
        
        // Holds every row of the list; rows are placed with absolute top margins rather than
        // stacked, and the ScrollView scrolls this single child.
        RelativeLayout scrollLayout = new RelativeLayout(this);
        bgTextImage = new ImageView[Coordinate.SCORESCOUNT];
        foxImage = new ImageView[Coordinate.SCORESCOUNT];
        myTextDate = new TextView[Coordinate.SCORESCOUNT];
        myTextTime = new TextView[Coordinate.SCORESCOUNT];
        bgTextLayoutParams = new RelativeLayout.LayoutParams[Coordinate.SCORESCOUNT];
        foxLayoutParams = new RelativeLayout.LayoutParams[Coordinate.SCORESCOUNT];
        dateTextLayoutParams = new RelativeLayout.LayoutParams[Coordinate.SCORESCOUNT];
        timeTextLayoutParams = new RelativeLayout.LayoutParams[Coordinate.SCORESCOUNT];
        // All Coordinate.SCORESCOUNT background rows are drawn whether or not a score exists for
        // them, so empty rows still show their backdrop.
        for(int i = 0; i < Coordinate.SCORESCOUNT; i++){
			bgTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_BG_WIDTH, Coordinate.SCORES_SCROLL_IMG_BG_HEIGHT);
	    	bgTextImage[i] = new ImageView(this);
	    	bgTextImage[i].setImageResource(R.drawable.best_scores_n);
	        // Row i lies SCORES_SCROLL_SHAG pixels below row i-1; for example, row 2 starts at
	        // SCORES_SCROLL_IMG_Y + 2 * SCORES_SCROLL_SHAG. The fox image, date and time of the
	        // same row use the same step.
	        bgTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_IMG_Y + Coordinate.SCORES_SCROLL_SHAG * i;
	        bgTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_IMG_X;
	        scrollLayout.addView(bgTextImage[i], bgTextLayoutParams[i]);
        }
        // The stored level picks which key prefix is read (Easy, Medium or Hard) and which heading
        // image with its own size and position is shown.
        SharedPreferences pref = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE);
        difficultyType = new ImageView(this);
        if(pref.getInt("DifficultyLevelForScores", 0) == 0){
	        difficultyType.setImageResource(R.drawable.best_scores_e);
	        difficultyTypeLayoutParams =
		        new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_TYPE_EASY_WIDTH, Coordinate.SCORES_SCROLL_IMG_TYPE_EASY_HEIGHT);
	        difficultyTypeLayoutParams.topMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_EASY_Y;
	        difficultyTypeLayoutParams.leftMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_EASY_X;
	        // The font asset is loaded once per branch and shared by every date and time text in
	        // that branch.
	        Typeface face = Typeface.createFromAsset(this.getAssets(), "font/font.ttf");
	        // Only rows below the saved "ScoresEasyCount" get content, and a missing count gives 0
	        // rows; the row index i doubles as the suffix of the per-row keys.
	        for(int i = 0; i < pref.getInt("ScoresEasyCount", 0); i++){
	        	foxLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_FOX_WIDTH, Coordinate.SCORES_SCROLL_IMG_BG_HEIGHT);
	        	foxImage[i] = new ImageView(this);
	        	// A stored true on "ScoresEasyFox"+i shows the fox ball; false, or a missing key,
	        	// shows the geese ball.
	        	if(pref.getBoolean("ScoresEasyFox"+i, false))
	        		foxImage[i].setImageResource(R.drawable.fox_ball);
	        	else foxImage[i].setImageResource(R.drawable.geese_ball);
	        	foxLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_IMG_Y + Coordinate.SCORES_SCROLL_SHAG * i;
	        	foxLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_IMG_FOX_X;
	        	scrollLayout.addView(foxImage[i], foxLayoutParams[i]);
	        	
	        	myTextDate[i] = new TextView(this);
	        	// The date text is stored already formatted under "ScoresEasy"+i; "No Date - Time"
	        	// is shown when that key is missing.
	        	myTextDate[i].setText(pref.getString("ScoresEasy"+i, "No Date - Time"));
	        	myTextDate[i].setTypeface(face);
	        	myTextDate[i].setLineSpacing(0.4f, 1.2f);
	        	myTextDate[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	        	myTextDate[i].setTextColor(0xFF501E14);
	        	dateTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
			    dateTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
			    dateTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM;
			    scrollLayout.addView(myTextDate[i], dateTextLayoutParams[i]);
			    
			    myTextTime[i] = new TextView(this);
			    // The stored time is a count of seconds, split into tens and units of minutes and
			    // of seconds to print mm:ss.
			    int timeCur = pref.getInt("ScoresEasyTime"+i, 0);
			    // Worked example: 125 seconds gives 125 / 60 = 2 minutes, so the digits are 0 and
			    // 2, and 125 % 60 = 5 seconds, so the digits are 0 and 5, printed as "02:05". From
			    // 6000 seconds up the first value passes 9; for example 6000 prints "100:00".
			    int time1 = (timeCur / 60) / 10;
	        	int time2 = (timeCur / 60) % 10;
	        	int time3 = (timeCur % 60) / 10;
	        	int time4 = (timeCur % 60) % 10;
	        	myTextTime[i].setText(time1+""+time2+":"+time3+""+time4);
			    myTextTime[i].setTypeface(face);
				myTextTime[i].setLineSpacing(0.4f, 1.2f);
				myTextTime[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
				myTextTime[i].setTextColor(0xFF501E14);
				timeTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
				timeTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
			    // The time text uses the same row top as the date but starts at its own left
			    // margin, so both share one line of the row.
			    timeTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM_TIME;
			    scrollLayout.addView(myTextTime[i], timeTextLayoutParams[i]);
	        }
        }
        // Same row building as the easy branch, reading the Medium count, date, time and fox keys
        // and the medium heading image.
        if(pref.getInt("DifficultyLevelForScores", 0) == 1){
	        difficultyType.setImageResource(R.drawable.best_scores_m);	        
	        difficultyTypeLayoutParams =
		        new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_TYPE_MEDIUM_WIDTH, Coordinate.SCORES_SCROLL_IMG_TYPE_MEDIUM_HEIGHT);
	        difficultyTypeLayoutParams.topMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_MEDIUM_Y;
	        difficultyTypeLayoutParams.leftMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_MEDIUM_X;
	        Typeface face = Typeface.createFromAsset(this.getAssets(), "font/font.ttf");
	        for(int i = 0; i < pref.getInt("ScoresMediumCount", 0); i++){
	        	foxLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_FOX_WIDTH, Coordinate.SCORES_SCROLL_IMG_BG_HEIGHT);
	        	foxImage[i] = new ImageView(this);
	        	if(pref.getBoolean("ScoresMediumFox"+i, false))
	        		foxImage[i].setImageResource(R.drawable.fox_ball);
	        	else foxImage[i].setImageResource(R.drawable.geese_ball);
	        	foxLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_IMG_Y + Coordinate.SCORES_SCROLL_SHAG * i;
	        	foxLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_IMG_FOX_X;
	        	scrollLayout.addView(foxImage[i], foxLayoutParams[i]);
	        	
	        	myTextDate[i] = new TextView(this);
	        	myTextDate[i].setText(pref.getString("ScoresMedium"+i, "No Date - Time"));
	        	myTextDate[i].setTypeface(face);
	        	myTextDate[i].setLineSpacing(0.4f, 1.2f);
	        	myTextDate[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	        	myTextDate[i].setTextColor(0xFF501E14);
	        	dateTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
	        	dateTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
			    dateTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM;
			    scrollLayout.addView(myTextDate[i], dateTextLayoutParams[i]);
			    
			    myTextTime[i] = new TextView(this);
			    // Seconds are split into mm:ss digits exactly as in the easy branch.
			    int timeCur = pref.getInt("ScoresMediumTime"+i, 0);
			    int time1 = (timeCur / 60) / 10;
	        	int time2 = (timeCur / 60) % 10;
	        	int time3 = (timeCur % 60) / 10;
	        	int time4 = (timeCur % 60) % 10;
	        	myTextTime[i].setText(time1+""+time2+":"+time3+""+time4);
	        	myTextTime[i].setTypeface(face);
	        	myTextTime[i].setLineSpacing(0.4f, 1.2f);
	        	myTextTime[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	        	myTextTime[i].setTextColor(0xFF501E14);
	        	timeTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
	        	timeTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
			    timeTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM_TIME;
			    scrollLayout.addView(myTextTime[i], timeTextLayoutParams[i]);
	        }
        }
        // Same row building again for the Hard keys and the hard heading image.
        if(pref.getInt("DifficultyLevelForScores", 0) == 2){
	        difficultyType.setImageResource(R.drawable.best_scores_h);	        
	        difficultyTypeLayoutParams =
		        new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_TYPE_HARD_WIDTH, Coordinate.SCORES_SCROLL_IMG_TYPE_HARD_HEIGHT);
	        difficultyTypeLayoutParams.topMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_HARD_Y;
	        difficultyTypeLayoutParams.leftMargin = Coordinate.SCORES_SCROLL_IMG_TYPE_HARD_X;
	        Typeface face = Typeface.createFromAsset(this.getAssets(), "font/font.ttf");
	        for(int i = 0; i < pref.getInt("ScoresHardCount", 0); i++){
	        	foxLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_IMG_FOX_WIDTH, Coordinate.SCORES_SCROLL_IMG_BG_HEIGHT);
	        	foxImage[i] = new ImageView(this);
	        	if(pref.getBoolean("ScoresHardFox"+i, false))
	        		foxImage[i].setImageResource(R.drawable.fox_ball);
	        	else foxImage[i].setImageResource(R.drawable.geese_ball);
	        	foxLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_IMG_Y  + Coordinate.SCORES_SCROLL_SHAG * i;
	        	foxLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_IMG_FOX_X;
	        	scrollLayout.addView(foxImage[i], foxLayoutParams[i]);
	        	
	        	myTextDate[i] = new TextView(this);
	        	myTextDate[i].setText(pref.getString("ScoresHard"+i, "No Date - Time"));
	        	myTextDate[i].setTypeface(face);
	        	myTextDate[i].setLineSpacing(0.4f, 1.2f);
	        	myTextDate[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	        	myTextDate[i].setTextColor(0xFF501E14);
	        	dateTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
	        	dateTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
	    	    dateTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM;
	    	    scrollLayout.addView(myTextDate[i], dateTextLayoutParams[i]);
	    	    
	    	    myTextTime[i] = new TextView(this);
	    	    // Seconds are split into mm:ss digits exactly as in the easy branch.
	    	    int timeCur = pref.getInt("ScoresHardTime"+i, 0);
			    int time1 = (timeCur / 60) / 10;
	        	int time2 = (timeCur / 60) % 10;
	        	int time3 = (timeCur % 60) / 10;
	        	int time4 = (timeCur % 60) % 10;
	        	myTextTime[i].setText(time1+""+time2+":"+time3+""+time4);
	        	myTextTime[i].setTypeface(face);
	    	    myTextTime[i].setLineSpacing(0.4f, 1.2f);
	    	    myTextTime[i].setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    	    myTextTime[i].setTextColor(0xFF501E14);
	    	    timeTextLayoutParams[i] = new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_TEXT_WIDTH, Coordinate.SCORES_SCROLL_TEXT_HEIGHT);
			    timeTextLayoutParams[i].topMargin = Coordinate.SCORES_SCROLL_TEXT_TM + Coordinate.SCORES_SCROLL_SHAG * i;
	    	    timeTextLayoutParams[i].leftMargin = Coordinate.SCORES_SCROLL_TEXT_LM_TIME;
	    	    scrollLayout.addView(myTextTime[i], timeTextLayoutParams[i]);
	        }
        }
	    
	    // The ScrollView gets its size and position from scrollLayoutParams below; the rows inside
	    // keep their own absolute margins.
	    myScroll = new ScrollView(this);
	    myScroll.addView(scrollLayout);
	    
		relativeLayout = new RelativeLayout(this);
        relativeLayoutLayoutParams =
	        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        
        RelativeLayout.LayoutParams scrollLayoutParams =
    	        new RelativeLayout.LayoutParams(Coordinate.SCORES_SCROLL_WIDTH, Coordinate.SCORES_SCROLL_HEIGHT);			
    	scrollLayoutParams.topMargin = Coordinate.SCORES_SCROLL_TOP;						
    	scrollLayoutParams.leftMargin = Coordinate.SCORES_SCROLL_LEFT;
      
        // The engine must still render into a surface, so the activity builds its own
        // RenderSurfaceView bound to mEngine instead of using the default content view.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
        mRenderSurfaceView.setRenderer(mEngine);
        RelativeLayout.LayoutParams surfaceViewLayoutParams =
    		new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
    	surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    	
    	// Views added later in a RelativeLayout are drawn on top, so this order puts the render
    	// surface at the bottom, then the background, list and buttons, and last the popup with
    	// Yes and No, which lets the popup cover everything while it is visible.
    	relativeLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
    	relativeLayout.addView(myBack, backLayoutParams);
    	relativeLayout.addView(myScroll, scrollLayoutParams);
    	relativeLayout.addView(myBBack, backButtonLayoutParams);
    	relativeLayout.addView(myBErase, eraseLayoutParams);
    	// The heading image's params come from whichever level branch ran above.
    	relativeLayout.addView(difficultyType, difficultyTypeLayoutParams);
    	relativeLayout.addView(myPopup, popupLayoutParams);
    	relativeLayout.addView(myByes, yesLayoutParams);
    	relativeLayout.addView(myBno, noLayoutParams);
    	
    	// The erase popup starts hidden and is shown only through myBErase.
    	myPopup.setVisibility(View.INVISIBLE);
		myByes.setVisibility(View.INVISIBLE);
		myBno.setVisibility(View.INVISIBLE);
        setContentView(relativeLayout, relativeLayoutLayoutParams);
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
	 * When the activity is paused for any reason other than the menu button or the back key, for
	 * example by leaving the app, it stops the menu music and records "MusicStopped" so that the
	 * next resume can restart it.
	 */
	@Override
	public void onPauseGame(){
		if(!backPressed && !keyPressed){
			MusicManager.stopMenuMusic(this);
			SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
			editor.putBoolean("MusicStopped", true);
		    editor.commit();
		}
		// The parent's pause runs after the music handling in every case.
		super.onPauseGame();	
	}
	
	/**
	 * The flags are cleared on every resume so that a later pause is judged afresh. Music is
	 * restarted only if this screen or another one stopped it through the shared "MusicStopped"
	 * preference, and the flag is then cleared so that another resume does not start the music
	 * twice.
	 */
	@Override
	public void onResumeGame(){
		backPressed = false;
		keyPressed = false;
		if(getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).getBoolean("MusicStopped", false)){
			MusicManager.startMenuMusic(this);
			SharedPreferences.Editor editor = getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
			editor.putBoolean("MusicStopped", false);
		    editor.commit();
		}
		super.onResumeGame();	
	}
	
	@Override
	public void onLoadComplete() {
		
	}
	
	/**
	 * The back key behaves like the menu button: it sets keyPressed before finish() so that the
	 * music keeps playing, and it reports the key as handled. Every other key goes to the parent,
	 * and the parent's result is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean tmp = true;
		if((keyCode == KeyEvent.KEYCODE_BACK)){
			keyPressed = true;
			Scores.this.finish();
		}else{ tmp = super.onKeyDown(keyCode, event); }
		return tmp;
	}

}
