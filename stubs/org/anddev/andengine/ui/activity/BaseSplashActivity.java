/*
 * Builds a fullscreen engine whose resolution ratio and camera both take the splash source's width
 * and height; loading resources and completing the load do nothing here.
 */
package org.anddev.andengine.ui.activity;

import android.app.Activity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Stand-in for the AndEngine splash activity: its engine's camera is the splash image's size. The
 * subclass supplies the scene, which shows the splash and starts the follow-up activity.
 */
public abstract class BaseSplashActivity extends BaseGameActivity {

	protected abstract Class<? extends Activity> getFollowUpActivity();
	protected abstract EngineOptions.ScreenOrientation getScreenOrientation();
	protected abstract float getSplashDuration();
	protected abstract IBitmapTextureAtlasSource onGetSplashTextureAtlasSource();

	protected Camera getSplashCamera(final int pSplashWidth, final int pSplashHeight) {
		return new Camera(0, 0, pSplashWidth, pSplashHeight);
	}

	@Override
	public Engine onLoadEngine() {
		final IBitmapTextureAtlasSource splashSource = this.onGetSplashTextureAtlasSource();
		final int width = splashSource.getWidth();
		final int height = splashSource.getHeight();
		return new Engine(new EngineOptions(true, this.getScreenOrientation(), new RatioResolutionPolicy(width, height), this.getSplashCamera(width, height)));
	}

	@Override
	public void onLoadResources() {
	}

	@Override
	public void onLoadComplete() {
	}
}
