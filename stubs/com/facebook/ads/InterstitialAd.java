/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

import android.content.Context;

/** A show displays the blank ad and dismisses it at once; the shown ad is used up. */
public class InterstitialAd extends BlankAd<InterstitialAdListener> {
	public InterstitialAd(Context context, String placementId) {
	}

	/**
	 * Both callbacks run at once, even when no ad was loaded.
	 */
	public void show() {
		loaded = false;
		listener.onInterstitialDisplayed(this);
		listener.onInterstitialDismissed(this);
	}
}
