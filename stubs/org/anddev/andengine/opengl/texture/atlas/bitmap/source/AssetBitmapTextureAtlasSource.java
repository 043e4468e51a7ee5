package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the AndEngine asset source: reads the image's size from the asset and throws,
 * naming the path, when the asset is missing.
 */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {

	private final String mPath;
	private final int mWidth;
	private final int mHeight;

	public AssetBitmapTextureAtlasSource(final Context pContext, final String pAssetPath) {
		this.mPath = pAssetPath;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			final InputStream in = pContext.getAssets().open(pAssetPath);
			try {
				BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		} catch (final IOException e) {
			throw new IllegalArgumentException("Missing asset: " + pAssetPath, e);
		}
		this.mWidth = options.outWidth;
		this.mHeight = options.outHeight;
	}

	public String getPath() {
		return this.mPath;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}
}
