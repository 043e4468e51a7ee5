package org.anddev.andengine.opengl.texture.bitmap;

/**
 * Stand-in for the AndEngine bitmap texture; only its format names are used.
 */
public class BitmapTexture {

	public enum BitmapTextureFormat {
		RGBA_8888
	}
}
