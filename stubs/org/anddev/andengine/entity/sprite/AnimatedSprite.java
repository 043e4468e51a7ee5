package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for the AndEngine animated sprite; draws nothing. As large as one tile; while animating
 * it steps through its tiles, one every frame duration, looping.
 */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private long mFrameDuration;
	private float mAnimationMillis;
	private boolean mAnimationRunning;
	private int mCurrentTileIndex;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(final long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
		this.mAnimationMillis = 0;
		this.mCurrentTileIndex = 0;
		this.mAnimationRunning = true;
	}

	public void stopAnimation() {
		this.mAnimationRunning = false;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mAnimationMillis += pSecondsElapsed * 1000;
			this.mCurrentTileIndex = (int) (this.mAnimationMillis / this.mFrameDuration) % this.mTileCount;
		}
		super.onUpdate(pSecondsElapsed);
	}
}
