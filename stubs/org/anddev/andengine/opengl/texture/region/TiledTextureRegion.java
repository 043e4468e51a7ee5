package org.anddev.andengine.opengl.texture.region;

/**
 * Stand-in for the AndEngine tiled region: its width and height are one tile's.
 */
public class TiledTextureRegion extends TextureRegion {

	private final int mTileCount;

	public TiledTextureRegion(final String pPath, final int pTileWidth, final int pTileHeight, final int pTileCount) {
		super(pPath, pTileWidth, pTileHeight);
		this.mTileCount = pTileCount;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
