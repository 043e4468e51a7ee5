package org.anddev.andengine.opengl.texture.region;

/**
 * Stand-in for the AndEngine texture region: the asset's path and the region's size in pixels.
 */
public class TextureRegion {

	private final String mPath;
	private final int mWidth;
	private final int mHeight;

	public TextureRegion(final String pPath, final int pWidth, final int pHeight) {
		this.mPath = pPath;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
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
