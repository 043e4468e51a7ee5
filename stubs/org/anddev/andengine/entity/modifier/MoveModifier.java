package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Stand-in for the AndEngine move modifier: moves its entity from one point to another over its
 * duration (linear unless an ease is given) and ends exactly at the target.
 */
public class MoveModifier implements IEntityModifier {

	private final float mDuration;
	private final float mFromX;
	private final float mToX;
	private final float mFromY;
	private final float mToY;
	private final IEntityModifierListener mListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;
	private boolean mRemoveWhenFinished = true;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, null);
	}

	/**
	 * AndEngine's constructor with a listener and an ease is public. Here it is protected, so only
	 * subclasses such as MoveXModifier can pass a listener or an ease.
	 */
	protected MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEntityModifierListener pListener, final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mFromX = pFromX;
		this.mToX = pToX;
		this.mFromY = pFromY;
		this.mToY = pToY;
		this.mListener = pListener;
		this.mEaseFunction = pEaseFunction;
	}

	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public boolean isRemoveWhenFinished() {
		return this.mRemoveWhenFinished;
	}

	public void setRemoveWhenFinished(final boolean pRemoveWhenFinished) {
		this.mRemoveWhenFinished = pRemoveWhenFinished;
	}

	public void onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mListener != null) {
				this.mListener.onModifierStarted(this, pItem);
			}
		}
		this.mSecondsElapsed = Math.min(this.mSecondsElapsed + pSecondsElapsed, this.mDuration);
		final float percentage = (this.mEaseFunction == null) ? this.mSecondsElapsed / this.mDuration : this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration);
		this.onSetValues(pItem, this.mFromX + (this.mToX - this.mFromX) * percentage, this.mFromY + (this.mToY - this.mFromY) * percentage);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.mFinished = true;
			if (this.mListener != null) {
				this.mListener.onModifierFinished(this, pItem);
			}
		}
	}

	protected void onSetValues(final IEntity pItem, final float pX, final float pY) {
		pItem.setPosition(pX, pY);
	}
}
