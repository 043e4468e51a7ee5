/*
 * Landscape splash screen on AndEngine's splash activity. It shows a splash image with a plane
 * image drawn over it that slides sideways on an easing curve, then starts FoxAndGeeseActivity and
 * finishes itself. onLoadScene loads both textures, builds the SplashScene, attaches the two
 * sprites and sets a timer for getSplashDuration seconds. The screen size is read and passed to
 * Coordinate.init before each image path is built, because Coordinate supplies the image folder
 * and the sprite positions.
 */
package com.zalrevex.foxAndGeese;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.SplashScene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseSplashActivity;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartOut;

public class GameSplash extends BaseSplashActivity {

    /**
     * Length of the plane's slide in seconds. The splash itself lasts 3/5 of this.
     */
    private float DURATION = 5f;

	/**
	 * Moves the plane from SPLASH_1_X to SPLASH_2_X over DURATION seconds with a quartic ease-out,
	 * so most of the distance is covered early. The X values are read when the activity object is
	 * built, before this class calls Coordinate.init, so they reflect Coordinate's state at that
	 * moment.
	 */
	private MoveXModifier moveXModifier = new MoveXModifier(
		DURATION,
	    Coordinate.SPLASH_1_X,
	    Coordinate.SPLASH_2_X,

	    new IEntityModifier.IEntityModifierListener() {
	       @Override
	       public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
	       }

	       @Override
	       public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
               // Only prints a marker; no other code here waits for the slide to end.
               System.out.println("!END");
	       }
	    },
	    EaseQuartOut.getInstance()
	);

    @Override
    protected Class<? extends Activity> getFollowUpActivity() {
    	return FoxAndGeeseActivity.class;
    }

    @Override
    protected EngineOptions.ScreenOrientation getScreenOrientation() {
    	return EngineOptions.ScreenOrientation.LANDSCAPE;
    }

    @Override
    protected float getSplashDuration() {
        // 5 * 3 / 5 = 3 seconds, so the next activity starts about 2 seconds before the 5-second
        // slide would end.
        return DURATION  * 3 / 5;
    }

    @Override
    protected IBitmapTextureAtlasSource onGetSplashTextureAtlasSource() {
        // Reads the display size again and re-initialises Coordinate, so IMG_PATH matches this
        // screen before the path is built.
        DisplayMetrics dm = new DisplayMetrics();   
        Display disp = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        disp.getMetrics(dm);
        Coordinate.init(dm.widthPixels, dm.heightPixels);
        
        final String backgroundImage = "img/" + Coordinate.IMG_PATH + "splash.jpg";
        
        return new AssetBitmapTextureAtlasSource(this, backgroundImage);

    }

    /**
     * Same steps as the splash source method, for the plane image. onLoadScene calls it first, so
     * Coordinate is initialised before any sprite position is read.
     */
    protected IBitmapTextureAtlasSource onGetPlaneTextureAtlasSource() {
        DisplayMetrics dm = new DisplayMetrics();   
        Display disp = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        disp.getMetrics(dm);
        Coordinate.init(dm.widthPixels, dm.heightPixels);
        
        final String backgroundImage = "img/" + Coordinate.IMG_PATH + "plane.png";
        
        return new AssetBitmapTextureAtlasSource(this, backgroundImage);

    }


    @Override
    public Scene onLoadScene() {

        // Fetched before the splash source; the Coordinate.init call inside it prepares the
        // SPLASH_1_X and SPLASH_Y values used for the sprites below.
        IBitmapTextureAtlasSource mPlaneTextureAtlasSource = onGetPlaneTextureAtlasSource();

		// The atlas is sized from its source image, so the region taken at (0,0) covers the whole
		// image.
		BitmapTextureAtlas loadingPlaneBitmapTextureAtlas = BitmapTextureAtlasFactory.createForTextureAtlasSourceSize(BitmapTexture.BitmapTextureFormat.RGBA_8888, mPlaneTextureAtlasSource, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    TextureRegion mLoadingPlaneTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(loadingPlaneBitmapTextureAtlas, mPlaneTextureAtlasSource, 0, 0);

        IBitmapTextureAtlasSource mSplashTextureAtlasSource = onGetSplashTextureAtlasSource();

		BitmapTextureAtlas loadingSplashBitmapTextureAtlas = BitmapTextureAtlasFactory.createForTextureAtlasSourceSize(BitmapTexture.BitmapTextureFormat.RGBA_8888, mSplashTextureAtlasSource, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    TextureRegion mLoadingSplashTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(loadingSplashBitmapTextureAtlas, mSplashTextureAtlasSource, 0, 0);

        Sprite splash = new Sprite(
        	Coordinate.SPLASH_1_X,
        	Coordinate.SPLASH_Y,
        	mLoadingSplashTextureRegion
        );
	    
        // Both atlases go to the engine's texture manager; the regions created above refer to
        // these atlases.
        this.getEngine().getTextureManager().loadTexture(loadingSplashBitmapTextureAtlas);
        this.getEngine().getTextureManager().loadTexture(loadingPlaneBitmapTextureAtlas);

        final float splashDuration = this.getSplashDuration();
        
        DisplayMetrics dm = new DisplayMetrics();   
        Display disp = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        disp.getMetrics(dm);
        // The scene gets the splash region itself. The sprites attached below add a positioned
        // copy of the splash and the plane above it.
        final SplashScene splashScene = new SplashScene(getSplashCamera(dm.widthPixels, dm.heightPixels), mLoadingSplashTextureRegion);

        // After splashDuration (3 s) the timer starts the next activity and finishes this one, so
        // Back does not return to the splash.
        splashScene.registerUpdateHandler(new TimerHandler(splashDuration, new ITimerCallback() {
            @Override
            public void onTimePassed(final TimerHandler pTimerHandler) {
                startActivity(new Intent(GameSplash.this, GameSplash.this.getFollowUpActivity()));

                finish();
            }
        }));
		    
        Sprite plane = new Sprite(
        		Coordinate.SPLASH_1_X,
        		Coordinate.SPLASH_Y,
        		mLoadingPlaneTextureRegion
        		);
        
        // Attach order sets drawing order: the plane, added second, is drawn over the splash
        // image.
        splashScene.attachChild(splash);
        splashScene.attachChild(plane);

        // The modifier is a field that can be reused across scene loads; reset rewinds it to the
        // start before it is registered on the plane.
        moveXModifier.reset();
        plane.registerEntityModifier(moveXModifier);
        
        // The flag takes effect when the slide finishes: the modifier is then removed from the
        // plane.
        moveXModifier.setRemoveWhenFinished(true);
        
        return splashScene;
    }
}
