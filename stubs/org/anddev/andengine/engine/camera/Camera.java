package org.anddev.andengine.engine.camera;

/**
 * Stand-in for the AndEngine camera; draws nothing. Keeps only its size, which touch mapping uses.
 */
public class Camera {

	private final float mWidth;
	private final float mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
