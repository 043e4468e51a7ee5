package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for the AndEngine ease function: maps elapsed time to a fraction of the way, 0 to 1.
 */
public interface IEaseFunction {

	public float getPercentage(final float pSecondsElapsed, final float pDuration);
}
