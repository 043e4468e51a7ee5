package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for the AndEngine splash scene: a plain Scene, since nothing draws the splash image.
 */
public class SplashScene extends Scene {

	public SplashScene(final Camera pCamera, final TextureRegion pTextureRegion) {
	}
}
