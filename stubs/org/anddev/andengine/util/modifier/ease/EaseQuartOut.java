package org.anddev.andengine.util.modifier.ease;

/**
 * Stand-in for the AndEngine quartic ease-out: fast at first, slowing to the end.
 */
public class EaseQuartOut implements IEaseFunction {

	private static EaseQuartOut INSTANCE;

	private EaseQuartOut() {
	}

	public static EaseQuartOut getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new EaseQuartOut();
		}
		return INSTANCE;
	}

	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float remaining = 1 - pSecondsElapsed / pDuration;
		return 1 - remaining * remaining * remaining * remaining;
	}
}
