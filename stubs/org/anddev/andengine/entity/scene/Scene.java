package org.anddev.andengine.entity.scene;

import java.util.ArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the AndEngine scene; draws nothing. Holds touch areas and an optional child scene.
 * An open child scene gets the touches first (all of them when modal for touch) and, when modal
 * for updates, holds this scene's updates while it updates itself.
 */
public class Scene extends Entity {

	public interface ITouchArea {

		public boolean contains(final float pX, final float pY);
		public float[] convertSceneToLocalCoordinates(final float pX, final float pY);
		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
	}

	public interface IOnAreaTouchListener {

		public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY);
	}

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnAreaTouchListener mOnAreaTouchListener;
	/**
	 * The area that took the last ACTION_DOWN keeps getting the rest of that touch while it is
	 * hidden, since buttons hide themselves on press to show their pressed sprite.
	 */
	private ITouchArea mDownTouchArea;
	private Scene mParentScene;
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void setOnAreaTouchListener(final IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		pChildScene.mParentScene = this;
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	/**
	 * Closes this scene, when it is a child scene, and returns to its parent.
	 */
	public void back() {
		this.clearChildScene();
		if (this.mParentScene != null) {
			this.mParentScene.clearChildScene();
			this.mParentScene = null;
		}
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		final Scene childScene = this.mChildScene;
		if (childScene == null || !this.mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Asks the registered areas from the topmost (last registered) down; those that contain the
	 * point take part if shown, or if they took this touch's ACTION_DOWN. An area that declines is
	 * offered to the listener.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final boolean down = pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN;
		if (down) {
			this.mDownTouchArea = null;
		}
		final Scene childScene = this.mChildScene;
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(this.mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			final ITouchArea touchArea = touchAreas.get(i);
			if (!touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
				continue;
			}
			if (!Scene.isShown(touchArea) && (down || touchArea != this.mDownTouchArea)) {
				continue;
			}
			final float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1])
					|| (this.mOnAreaTouchListener != null && this.mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, touchArea, local[0], local[1]))) {
				if (down) {
					this.mDownTouchArea = touchArea;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * An entity shows only if it and all its parents are visible.
	 */
	private static boolean isShown(final ITouchArea pTouchArea) {
		for (IEntity entity = (IEntity) pTouchArea; entity != null; entity = entity.getParent()) {
			if (!entity.isVisible()) {
				return false;
			}
		}
		return true;
	}
}
