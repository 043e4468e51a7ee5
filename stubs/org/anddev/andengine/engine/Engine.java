package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Stand-in for the AndEngine engine; draws nothing. While started it updates its scene on the main
 * thread every STEP_MILLIS (a Handler posting itself), and it hands the render view's touches to
 * the scene in camera coordinates.
 */
public class Engine {

	private static final long STEP_MILLIS = 20;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			if (Engine.this.mScene != null) {
				Engine.this.mScene.onUpdate(STEP_MILLIS / 1000f);
			}
			// The update may have stopped the engine (an activity paused from a callback).
			if (Engine.this.mRunning) {
				Engine.this.mHandler.postDelayed(this, STEP_MILLIS);
			}
		}
	};
	private boolean mRunning;
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			this.mHandler.postDelayed(this.mStep, STEP_MILLIS);
		}
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mStep);
	}

	/**
	 * Maps the view's pixels onto the camera; a view without a size passes its coordinates as they
	 * are.
	 */
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		if (this.mScene != null) {
			float x = pMotionEvent.getX();
			float y = pMotionEvent.getY();
			if (pView.getWidth() > 0 && pView.getHeight() > 0) {
				x = x * this.getCamera().getWidth() / pView.getWidth();
				y = y * this.getCamera().getHeight() / pView.getHeight();
			}
			this.mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
		}
		return true;
	}
}
