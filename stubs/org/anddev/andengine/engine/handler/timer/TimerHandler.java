package org.anddev.andengine.engine.handler.timer;

/**
 * Stand-in for the AndEngine timer: counts the seconds of the engine's update steps and calls back
 * once the time has passed, once or, with autoReset, again every period.
 */
public class TimerHandler {

	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTimerCallbackTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mTimerCallbackTriggered) {
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed >= this.mTimerSeconds) {
			if (this.mAutoReset) {
				this.mSecondsElapsed -= this.mTimerSeconds;
			} else {
				this.mTimerCallbackTriggered = true;
			}
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
