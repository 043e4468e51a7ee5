package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for the AndEngine texture options; there is no filtering to choose.
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
