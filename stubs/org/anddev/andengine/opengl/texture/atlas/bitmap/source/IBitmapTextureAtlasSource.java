package org.anddev.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Stand-in for the AndEngine atlas source: an image known by its path and size.
 */
public interface IBitmapTextureAtlasSource {

	public String getPath();
	public int getWidth();
	public int getHeight();
}
