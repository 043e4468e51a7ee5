package org.anddev.andengine.util.modifier;

/**
 * Stand-in for the AndEngine modifier interface: changes an item over a duration on each update.
 */
public interface IModifier<T> {

	public void reset();
	public boolean isFinished();
	public boolean isRemoveWhenFinished();
	public void setRemoveWhenFinished(final boolean pRemoveWhenFinished);
	public void onUpdate(final float pSecondsElapsed, final T pItem);
}
