package com.jirbo.adcolony;

/** Stand-in for AdColony's ad listener interface (see AdColony). */
public interface AdColonyAdListener {
	void onAdColonyAdAttemptFinished(AdColonyAd ad);

	void onAdColonyAdStarted(AdColonyAd ad);
}
