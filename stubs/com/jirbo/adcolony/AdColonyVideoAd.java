package com.jirbo.adcolony;

/** Stand-in for AdColony's video ad: there is never an ad, so show() ends the attempt at once. */
public class AdColonyVideoAd extends AdColonyAd {
	private AdColonyAdListener listener;

	public AdColonyVideoAd(String zoneId) {
	}

	public AdColonyVideoAd withListener(AdColonyAdListener listener) {
		this.listener = listener;
		return this;
	}

	public void show() {
		if (listener != null) {
			listener.onAdColonyAdAttemptFinished(this);
		}
	}
}
