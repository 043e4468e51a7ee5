package com.jirbo.adcolony;

/** Stand-in for AdColony's availability listener interface (see AdColony). */
public interface AdColonyAdAvailabilityListener {
	void onAdColonyAdAvailabilityChange(boolean available, String zoneId);
}
