package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/**
 * Stand-in for the AndEngine engine options: full screen, orientation and camera, which
 * BaseGameActivity applies.
 */
public class EngineOptions {

	public enum ScreenOrientation {
		LANDSCAPE
	}

	/**
	 * Stand-in for the AndEngine render options; there is no renderer to configure.
	 */
	public static class RenderOptions {

		public void disableExtensionVertexBufferObjects() {
		}
	}

	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final RenderOptions mRenderOptions = new RenderOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		this.mFullscreen = pFullscreen;
		this.mScreenOrientation = pScreenOrientation;
		this.mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return this.mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return this.mScreenOrientation;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public RenderOptions getRenderOptions() {
		return this.mRenderOptions;
	}
}
