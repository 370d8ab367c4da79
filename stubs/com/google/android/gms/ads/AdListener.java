/*
 * Stand-in for AdMob (Google Mobile Ads), which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.google.android.gms.ads;

/** Every callback does nothing until overridden. */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdLeftApplication() {
	}

	public void onAdClosed() {
	}
}
