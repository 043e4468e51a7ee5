package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the AndEngine ratio policy; the ratio is not applied.
 */
public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
	}
}
