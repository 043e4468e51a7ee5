package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * Stand-in for the AndEngine bitmap atlas; nothing is drawn into it.
 */
public class BitmapTextureAtlas {

	public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
