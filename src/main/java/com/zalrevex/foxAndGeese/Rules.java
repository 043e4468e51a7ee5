/*
 * Builds the game's rules screen as an AndEngine activity whose engine draws an empty scene
 * underneath a hand-built Android view tree: a full-screen background image, a menu button and a
 * scroll view of six pictures and seven text blocks. View sizes are scaled by how far the display
 * exceeds a 1024x600 base, while most margins come unscaled from Coordinate. The screen is left
 * through either the button or the hardware back key, and each sets a flag before the pause that
 * follows. onPauseGame reads those flags to decide whether to stop menu music and record that in
 * shared preferences, and onResumeGame later reads that record to restart the music.
 */
package com.zalrevex.foxAndGeese;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class Rules extends LayoutGameActivity {
	
	private ImageView myBack;
	private ImageView myImage1;
	private ImageView myImage2;
	private ImageView myImage3;
	private ImageView myImage4;
	private ImageView myImage5;
	private ImageView myImage6;
	private TextView myText1;
	private TextView myText2;
	private TextView myText3;
	private TextView myText4;
	private TextView myText5;
	private TextView myText6;
	private TextView myText7;
	private ImageButton myBBack;
	private ScrollView myScroll;
	/**
	 * The scene the engine renders; nothing is attached to it, so all visible content comes from
	 * the Android views.
	 */
	private Scene scene;
	private RelativeLayout relativeLayout;
	private FrameLayout.LayoutParams relativeLayoutLayoutParams;
    /**
     * Set once the on-screen menu button has called finish; it keeps later touch events from
     * calling finish again and tells onPauseGame that the pause is a deliberate exit. Cleared in
     * onResumeGame.
     */
    private boolean backPressed;
    /**
     * Same role as backPressed for the hardware back key; set in onKeyDown.
     */
    private boolean keyPressed;

	@Override
	public Engine onLoadEngine() {
		// Reads the real pixel size of the default display so Coordinate is given it before its
		// camera values are read on the following lines.
		DisplayMetrics dm = new DisplayMetrics();
		Display disp = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		disp.getMetrics(dm);
		Coordinate.init(dm.widthPixels, dm.heightPixels);
		// The camera and the ratio policy receive CAMERA_HEIGHT and CAMERA_WIDTH in the same
		// order, so the surface keeps the camera's aspect ratio; the engine is also set to full
		// screen and fixed to landscape.
		Camera camera = new Camera(0, 0, Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH);
		EngineOptions engOption = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(Coordinate.CAMERA_HEIGHT, Coordinate.CAMERA_WIDTH), camera);		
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

	@Override
	public void onLoadComplete() {
	}
	
	
	@Override
    protected void onSetContentView() {
    	
    	// Overriding this replaces the base layout, so the whole view tree is built in code; the
    	// display size is read again because the scale factors depend on it.
    	DisplayMetrics dm = new DisplayMetrics();
		Display disp = ((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		disp.getMetrics(dm);
		
		// Scale factors relative to the 1024x600 base layout
		double coefX = 1, coefY = 1;
	    // The factors only grow. At 1280x800, coefX is 1280/1024 = 1.25 and coefY is 800/600 ≈
	    // 1.33, but at 800x480 both stay 1, so smaller screens get base-size views rather than
	    // shrunken ones.
	    if (dm.widthPixels > 1024) coefX = dm.widthPixels / 1024.0;
	    if (dm.heightPixels > 600) coefY = dm.heightPixels / 600.0;
    	
    	myBack = new ImageView(this);
	    myBack.setImageResource(R.drawable.rules);	    
	    RelativeLayout.LayoutParams backLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT); 
		
	    // The button finishes on the first touch event it receives, usually the press-down. The
	    // move and up events that follow would call finish again without the backPressed guard,
	    // and setting the flag here, before the pause actually runs, is what keeps onPauseGame
	    // from stopping the music.
	    myBBack = new ImageButton(this) {
			
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				
				if (!backPressed) 
					finish();
				
				backPressed = true;
				
				// The return value, which tells the view system whether the touch was consumed,
				// follows the base activity's window-focus flag rather than a fixed value.
				return mHasWindowFocused;
			}
		};
	    myBBack.setImageResource(R.drawable.menu);
	    // Removing the background leaves only the menu image, without the default button frame.
	    myBBack.setBackgroundDrawable(null);
	    
	    // Width and height scale with the screen, but the margins below are taken from Coordinate
	    // as they are. For example, with coefX at 1.25, a HELP_BACK_W of 100 becomes 125 pixels.
	    RelativeLayout.LayoutParams backButtonLayoutParams = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_BACK_W * coefX), (int) (Coordinate.HELP_BACK_H * coefY)); 
	    backButtonLayoutParams.topMargin = Coordinate.HELP_BACK_Y;
	    backButtonLayoutParams.leftMargin = Coordinate.HELP_BACK_X;
	    
	    // ScrollView accepts a single direct child, so every picture and text block goes into this
	    // one RelativeLayout, each placed by its own top margin.
	    RelativeLayout rl;
	    rl = new RelativeLayout(this);	    
	    myImage1 = new ImageView(this);
	    myImage1.setImageResource(R.drawable.rules_1);	    
	    // Each picture has its own width and height pair scaled by coefX and coefY; the int cast
	    // truncates, so 101 * 1.25 = 126.25 becomes 126.
	    RelativeLayout.LayoutParams imageLayoutParams1 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH1 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT1 * coefY)); 
	    imageLayoutParams1.topMargin = Coordinate.HELP_SCROLL_IMG_TM1;
	    imageLayoutParams1.leftMargin = Coordinate.HELP_SCROLL_IMG_LM1;
	    rl.addView(myImage1, imageLayoutParams1);
	    
	    myImage2 = new ImageView(this);
	    myImage2.setImageResource(R.drawable.rules_2);	    
	    RelativeLayout.LayoutParams imageLayoutParams2 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH2 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT2 * coefY)); 
	    imageLayoutParams2.topMargin = Coordinate.HELP_SCROLL_IMG_TM2;
	    imageLayoutParams2.leftMargin = Coordinate.HELP_SCROLL_IMG_LM2;
	    rl.addView(myImage2, imageLayoutParams2);
	    
	    myImage3 = new ImageView(this);
	    myImage3.setImageResource(R.drawable.rules_3);	    
	    RelativeLayout.LayoutParams imageLayoutParams3 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH3 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT3 * coefY)); 
	    imageLayoutParams3.topMargin = Coordinate.HELP_SCROLL_IMG_TM3;
	    imageLayoutParams3.leftMargin = Coordinate.HELP_SCROLL_IMG_LM3;
	    rl.addView(myImage3, imageLayoutParams3);
	    
	    myImage4 = new ImageView(this);
	    myImage4.setImageResource(R.drawable.rules_4);	    
	    RelativeLayout.LayoutParams imageLayoutParams4 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH4 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT4 * coefY)); 
	    imageLayoutParams4.topMargin = Coordinate.HELP_SCROLL_IMG_TM4;
	    imageLayoutParams4.leftMargin = Coordinate.HELP_SCROLL_IMG_LM4;
	    rl.addView(myImage4, imageLayoutParams4);
	    
	    myImage5 = new ImageView(this);
	    myImage5.setImageResource(R.drawable.rules_5);	    
	    RelativeLayout.LayoutParams imageLayoutParams5 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH5 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT5 * coefY)); 
	    imageLayoutParams5.topMargin = Coordinate.HELP_SCROLL_IMG_TM5;
	    imageLayoutParams5.leftMargin = Coordinate.HELP_SCROLL_IMG_LM5;
	    rl.addView(myImage5, imageLayoutParams5);
	    
	    myImage6 = new ImageView(this);
	    myImage6.setImageResource(R.drawable.rules_6);	    
	    RelativeLayout.LayoutParams imageLayoutParams6 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH6 * coefX), (int) (Coordinate.HELP_SCROLL_IMG_HEIGHT6 * coefY)); 
	    imageLayoutParams6.topMargin = Coordinate.HELP_SCROLL_IMG_TM6;
	    imageLayoutParams6.leftMargin = Coordinate.HELP_SCROLL_IMG_LM6;
	    rl.addView(myImage6, imageLayoutParams6);
	    
	    
	    myText1 = new TextView(this);
	    myText1.setText("\n\t This game is known since 14th century. It probably originated in Scandinavia, as a variant of Tafl. In the English-speaking world a simplified version is known as Fox and Geese. The game was a favorite pastime of Edward IV and Queen Victoria.\n\n	The fox is placed in the middle of the board, and 17 geese are placed on one side of the board.");
	    // Loaded once from the app's assets and shared by all seven text views.
	    Typeface face = Typeface.createFromAsset(getAssets(), "font/font.ttf");	    
	    myText1.setTypeface(face);
	    // Each line's height gets an extra 0.4 pixels of spacing plus a 1.2 multiplier.
	    myText1.setLineSpacing(0.4f, 1.2f);
	    myText1.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText1.setTextColor(0xFF501E14);	    
	    // Every text block uses the common HELP_SCROLL_WIDTH and sits at the left edge of the
	    // scroll content; only its top margin and height differ.
	    RelativeLayout.LayoutParams textLayoutParams1 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY)); 
	    textLayoutParams1.topMargin = Coordinate.HELP_SCROLL_TEXT_TM1;
	    textLayoutParams1.leftMargin = 0;
	    rl.addView(myText1, textLayoutParams1);
	    
	    myText2 = new TextView(this);
	    myText2.setText("	Fox and geese move by turns. Click on the goose for selection");
	    myText2.setTypeface(face);
	    myText2.setLineSpacing(0.4f, 1.2f);
	    myText2.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText2.setTextColor(0xFF501E14);
	    RelativeLayout.LayoutParams textLayoutParams2 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY)); 
	    textLayoutParams2.topMargin = Coordinate.HELP_SCROLL_TEXT_TM2;
	    textLayoutParams2.leftMargin = 0;
	    rl.addView(myText2, textLayoutParams2);
	    
	    myText3 = new TextView(this);
	    myText3.setText("	Then click on an adjacent blank position to move selected goose.");
	    myText3.setTypeface(face);
	    myText3.setLineSpacing(0.4f, 1.2f);
	    myText3.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText3.setTextColor(0xFF501E14);	    
	    RelativeLayout.LayoutParams textLayoutParams3 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY)); 
	    textLayoutParams3.topMargin = Coordinate.HELP_SCROLL_TEXT_TM3;
	    textLayoutParams3.leftMargin = 0;
	    rl.addView(myText3, textLayoutParams3);
	    
	    myText4 = new TextView(this);
	    myText4.setText("	Fox can jump over geese, capturing them.");
	    myText4.setTypeface(face);
	    myText4.setLineSpacing(0.4f, 1.2f);
	    myText4.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText4.setTextColor(0xFF501E14);	    
	    RelativeLayout.LayoutParams textLayoutParams4 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY)); 
	    textLayoutParams4.topMargin = Coordinate.HELP_SCROLL_TEXT_TM4;
	    textLayoutParams4.leftMargin = 0;
	    rl.addView(myText4, textLayoutParams4);
	    
	    myText5 = new TextView(this);
	    myText5.setText("	The fox can jump twice:");
	    myText5.setTypeface(face);
	    myText5.setLineSpacing(0.4f, 1.2f);
	    myText5.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText5.setTextColor(0xFF501E14);	    
	    // This block and the next get a fifth of the shared text height instead of all of it, and
	    // the last block gets a seventh, so the shorter texts take less vertical room.
	    RelativeLayout.LayoutParams textLayoutParams5 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY / 5)); 
	    textLayoutParams5.topMargin = Coordinate.HELP_SCROLL_TEXT_TM5;
	    textLayoutParams5.leftMargin = 0;
	    rl.addView(myText5, textLayoutParams5);
	    
	    myText6 = new TextView(this);
	    myText6.setText("	The geese win if they surround the fox so that it cannot move. For example");
	    myText6.setTypeface(face);
	    myText6.setLineSpacing(0.4f, 1.2f);
	    myText6.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText6.setTextColor(0xFF501E14);	    
	    RelativeLayout.LayoutParams textLayoutParams6 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY / 5)); 
	    textLayoutParams6.topMargin = Coordinate.HELP_SCROLL_TEXT_TM6;
	    textLayoutParams6.leftMargin = 0;
	    rl.addView(myText6, textLayoutParams6);
	    
	    myText7 = new TextView(this);
	    myText7.setText("	The fox wins when only 4 geese remain.\n\n");
	    myText7.setTypeface(face);
	    myText7.setLineSpacing(0.4f, 1.2f);
	    myText7.setTextSize(Coordinate.HELP_SCROLL_TEXT_SIZE);
	    myText7.setTextColor(0xFF501E14);	    
	    RelativeLayout.LayoutParams textLayoutParams7 = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX), (int) (Coordinate.HELP_SCROLL_TEXT_HEIGHT * coefY / 7)); 
	    textLayoutParams7.topMargin = Coordinate.HELP_SCROLL_TEXT_TM7;
	    textLayoutParams7.leftMargin = 0;
	    rl.addView(myText7, textLayoutParams7);	    
	    
	    // The scroll view wraps the content layout so the pictures and texts can scroll inside a
	    // fixed box.
	    myScroll = new ScrollView(this);	    
	    myScroll.addView(rl);
	    
	    
	    // Root of the content view; children added later are drawn above earlier ones.
	    relativeLayout = new RelativeLayout(this);
		relativeLayoutLayoutParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);

		// Ten pixels wider than the text blocks inside it; unlike the button's, its margins are
		// scaled.
		RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams((int) (Coordinate.HELP_SCROLL_WIDTH * coefX + 10), (int) (Coordinate.HELP_SCROLL_HEIGHT * coefY)); 
	    scrollLayoutParams.topMargin = (int) (Coordinate.HELP_SCROLL_TOP * coefY);
	    scrollLayoutParams.leftMargin = (int) (Coordinate.HELP_SCROLL_LEFT * coefX);
	    
		// The render surface is created by hand because this override replaces the base layout.
		// mEngine is the engine returned from onLoadEngine, which the base activity builds before
		// calling onSetContentView.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);
		
		// Copies the base activity's surface layout parameters into RelativeLayout form so the
		// surface can be centred in its parent.
		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(super.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		
		// Added after the surface, so the full-screen background image is drawn over it; the
		// button and scroll view then sit above the background.
		relativeLayout.addView(myBack, backLayoutParams);
		relativeLayout.addView(myBBack, backButtonLayoutParams);
		relativeLayout.addView(myScroll, scrollLayoutParams);
		// Centres the root layout in the window, and its children within it.
		relativeLayoutLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
    }
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		// Returning true consumes the back key, so the default back handling does not also run.
		// keyPressed keeps a repeated key-down, as from holding the key, from calling finish
		// again, and marks the following pause as a deliberate exit.
		if (keyCode == KeyEvent.KEYCODE_BACK) {						
			if (!keyPressed) 
				finish();
			
			keyPressed = true;
		} else 
			b = super.onKeyDown(keyCode, event);		
		
		return b;
	}
	
	@Override
	public void onPauseGame() {
		// A pause with neither flag set, such as the app going to the background, stops the menu
		// music and stores MusicStopped as true. commit writes synchronously, so the value is
		// stored before the method returns. A pause that follows a back press or button touch
		// leaves the music playing.
		if (!backPressed && !keyPressed){
			MusicManager.stopMenuMusic(this);
			SharedPreferences.Editor editor = this.getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
			editor.putBoolean("MusicStopped", true);
			editor.commit();
		}
		super.onPauseGame();
	}
	
	@Override
	public void onResumeGame() {
		// Clearing both flags lets a later back press or button touch finish the activity again.
		backPressed = false;
		keyPressed = false;
		// The key defaults to false when it has never been written, so music is restarted only
		// when a stored true is found. The value is then reset to false so the next resume does
		// not restart the music again.
		if (this.getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).getBoolean("MusicStopped", false)){
			MusicManager.startMenuMusic(this);
			SharedPreferences.Editor editor = this.getSharedPreferences("FoxAndGeesePref", MODE_PRIVATE).edit();
			editor.putBoolean("MusicStopped", false);
			editor.commit();
		}
		super.onResumeGame();
	}
	
	@Override
    protected int getLayoutID() {
       return 0;
    }
 
    @Override
    protected int getRenderSurfaceViewID() {
       return 0;
    }
    
    /**
     * Only delegates to the base activity; the music and preference work is in onPauseGame and
     * onResumeGame.
     */
    @Override
	protected void onPause() {
		super.onPause();
	}
    
    @Override
    protected void onResume() {
    	super.onResume();
    }
}
