package org.anddev.andengine.entity;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for the AndEngine entity; draws nothing. Keeps its position (relative to its parent),
 * visibility, scale and children, and on each engine step runs its update handlers, then its
 * modifiers, then its children.
 */
public class Entity implements IEntity {

	protected float mX;
	protected float mY;
	protected boolean mVisible = true;
	/**
	 * Scale is only stored here, and Sprite's touch mapping reads it; AndEngine also draws the
	 * entity scaled about its scale center.
	 */
	protected float mScaleX = 1;
	protected float mScaleY = 1;
	protected float mScaleCenterX;
	protected float mScaleCenterY;

	private IEntity mParent;
	private boolean mChildrenIgnoreUpdate;
	private final ArrayList<IEntity> mChildren = new ArrayList<IEntity>();
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	public IEntity getParent() {
		return this.mParent;
	}

	public void setParent(final IEntity pEntity) {
		this.mParent = pEntity;
	}

	public void attachChild(final IEntity pEntity) {
		pEntity.setParent(this);
		this.mChildren.add(pEntity);
	}

	public boolean detachChild(final IEntity pEntity) {
		if (this.mChildren.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public IEntity getChild(final int pIndex) {
		return this.mChildren.get(pIndex);
	}

	public IEntity getLastChild() {
		return this.mChildren.isEmpty() ? null : this.mChildren.get(this.mChildren.size() - 1);
	}

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY) {
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	public void setScaleX(final float pScaleX) {
		this.mScaleX = pScaleX;
	}

	public void setScaleY(final float pScaleY) {
		this.mScaleY = pScaleY;
	}

	public void setScale(final float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void setChildrenIgnoreUpdate(final boolean pChildrenIgnoreUpdate) {
		this.mChildrenIgnoreUpdate = pChildrenIgnoreUpdate;
	}

	/**
	 * Iterates over copies, since callbacks attach and detach entities while the step runs.
	 */
	public void onUpdate(final float pSecondsElapsed) {
		// Unlike AndEngine's entity, there is no ignore-update flag that skips this step, so every
		// step runs handlers, modifiers and children.
		for (final TimerHandler handler : new ArrayList<TimerHandler>(this.mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished() && modifier.isRemoveWhenFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		if (!this.mChildrenIgnoreUpdate) {
			for (final IEntity child : new ArrayList<IEntity>(this.mChildren)) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/**
	 * Nothing draws; subclasses may override it, and nothing calls it.
	 */
	protected void onManagedDraw(final GL10 pGL, final Camera pCamera) {
	}
}
