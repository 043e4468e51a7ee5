package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the AndEngine fill policy.
 */
public class FillResolutionPolicy implements IResolutionPolicy {
}
