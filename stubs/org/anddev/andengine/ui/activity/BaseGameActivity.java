/*
 * Runs a game's lifecycle without drawing anything: onCreate gets the engine from the subclass,
 * applies its fullscreen and landscape options and shows the render view; the first onResume loads
 * resources, then the scene, then completion, and every resume and pause starts or stops the
 * engine.
 */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

/**
 * Stand-in for the AndEngine game activity; draws nothing. Creates the engine and its view on
 * create, loads resources and the scene on the first resume, and runs the engine between resume
 * and pause.
 */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	protected boolean mHasWindowFocused;
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();
	public abstract void onLoadResources();
	public abstract Scene onLoadScene();
	public abstract void onLoadComplete();

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		final EngineOptions engineOptions = this.mEngine.getEngineOptions();
		if (engineOptions.isFullscreen()) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (engineOptions.getScreenOrientation() == EngineOptions.ScreenOrientation.LANDSCAPE) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		this.onSetContentView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameLoaded) {
			this.mGameLoaded = true;
			this.onLoadResources();
			this.mEngine.setScene(this.onLoadScene());
			this.onLoadComplete();
		}
		this.mEngine.start();
		this.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
		this.onPauseGame();
	}

	@Override
	public void onWindowFocusChanged(final boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		this.mHasWindowFocused = pHasWindowFocus;
	}

	public void onResumeGame() {
	}

	public void onPauseGame() {
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	protected void onSetContentView() {
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine);
		this.setContentView(this.mRenderSurfaceView, this.createSurfaceViewLayoutParams());
	}

	protected FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
}
