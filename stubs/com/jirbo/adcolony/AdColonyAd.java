package com.jirbo.adcolony;

/** Stand-in for AdColony's ad handle (see AdColony). */
public class AdColonyAd {
}
