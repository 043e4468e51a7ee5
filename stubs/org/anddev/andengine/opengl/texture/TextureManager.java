package org.anddev.andengine.opengl.texture;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Stand-in for the AndEngine texture manager; there is no GPU to load textures into.
 */
public class TextureManager {

	public void loadTexture(final BitmapTextureAtlas pTexture) {
	}

	public void loadTextures(final BitmapTextureAtlas... pTextures) {
	}
}
