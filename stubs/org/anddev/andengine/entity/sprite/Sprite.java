package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for the AndEngine sprite; draws nothing. As large as its region (times its scale), and
 * a touch area that declines touches unless a subclass overrides onAreaTouched.
 */
public class Sprite extends Entity implements Scene.ITouchArea {

	private final TextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
		super(pX, pY);
		this.mTextureRegion = pTextureRegion;
		this.setScaleCenter(pTextureRegion.getWidth() / 2f, pTextureRegion.getHeight() / 2f);
	}

	public TextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	/**
	 * The scene position is the sum of the parents' positions and this one's; scaling keeps the
	 * scale center in place.
	 */
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		float x = this.mScaleCenterX * (1 - this.mScaleX);
		float y = this.mScaleCenterY * (1 - this.mScaleY);
		for (IEntity entity = this; entity != null; entity = entity.getParent()) {
			x += entity.getX();
			y += entity.getY();
		}
		return new float[] {(pX - x) / this.mScaleX, (pY - y) / this.mScaleY};
	}

	public boolean contains(final float pX, final float pY) {
		final float[] local = this.convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] <= this.mTextureRegion.getWidth() && local[1] >= 0 && local[1] <= this.mTextureRegion.getHeight();
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}
}
