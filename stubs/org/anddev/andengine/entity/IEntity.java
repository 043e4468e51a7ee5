package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.modifier.IEntityModifier;

/**
 * Stand-in for the AndEngine entity interface; see Entity.
 */
public interface IEntity {

	public float getX();
	public float getY();
	public void setPosition(final float pX, final float pY);

	public boolean isVisible();
	public void setVisible(final boolean pVisible);

	public IEntity getParent();
	public void setParent(final IEntity pEntity);
	public void attachChild(final IEntity pEntity);
	public boolean detachChild(final IEntity pEntity);
	public int getChildCount();
	public IEntity getChild(final int pIndex);
	public IEntity getLastChild();

	public void setScaleCenter(final float pScaleCenterX, final float pScaleCenterY);
	public void setScaleX(final float pScaleX);
	public void setScaleY(final float pScaleY);
	public void setScale(final float pScale);

	public void registerEntityModifier(final IEntityModifier pEntityModifier);
	/**
	 * Takes only a TimerHandler, where AndEngine's entity takes any IUpdateHandler.
	 */
	public void registerUpdateHandler(final TimerHandler pUpdateHandler);
	public void setChildrenIgnoreUpdate(final boolean pChildrenIgnoreUpdate);
	public void onUpdate(final float pSecondsElapsed);
}
