package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.bitmap.BitmapTexture;

/**
 * Stand-in for the AndEngine atlas factory.
 */
public class BitmapTextureAtlasFactory {

	/**
	 * Ignores the format argument, which AndEngine's factory uses for the atlas.
	 */
	public static BitmapTextureAtlas createForTextureAtlasSourceSize(final BitmapTexture.BitmapTextureFormat pBitmapTextureFormat, final IBitmapTextureAtlasSource pBitmapTextureAtlasSource, final TextureOptions pTextureOptions) {
		return new BitmapTextureAtlas(pBitmapTextureAtlasSource.getWidth(), pBitmapTextureAtlasSource.getHeight(), pTextureOptions);
	}
}
