package org.anddev.andengine.engine.handler.timer;

/**
 * Stand-in for the AndEngine timer callback.
 */
public interface ITimerCallback {

	public void onTimePassed(final TimerHandler pTimerHandler);
}
