package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import org.anddev.andengine.opengl.texture.atlas.bitmap.source.AssetBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the AndEngine region factory: regions from assets (under the asset base path) take
 * the image's path and size; the atlas and the position in it are not used.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		return createFromSource(pBitmapTextureAtlas, new AssetBitmapTextureAtlasSource(pContext, sAssetBasePath + pAssetPath), pTexturePositionX, pTexturePositionY);
	}

	/**
	 * A tile is the image's size divided by the columns and rows.
	 */
	public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		final IBitmapTextureAtlasSource source = new AssetBitmapTextureAtlasSource(pContext, sAssetBasePath + pAssetPath);
		return new TiledTextureRegion(source.getPath(), source.getWidth() / pTileColumns, source.getHeight() / pTileRows, pTileColumns * pTileRows);
	}

	public static TextureRegion createFromSource(final BitmapTextureAtlas pBitmapTextureAtlas, final IBitmapTextureAtlasSource pBitmapTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY) {
		return new TextureRegion(pBitmapTextureAtlasSource.getPath(), pBitmapTextureAtlasSource.getWidth(), pBitmapTextureAtlasSource.getHeight());
	}
}
