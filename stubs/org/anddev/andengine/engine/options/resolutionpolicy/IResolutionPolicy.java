package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for the AndEngine resolution policy; the render view always fills its layout.
 */
public interface IResolutionPolicy {
}
