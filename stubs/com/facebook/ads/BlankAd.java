/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** What the interstitial and the rewarded video share: a load that succeeds on the main thread. */
abstract class BlankAd<L extends AdListener> implements Ad {
	L listener;
	boolean loaded;

	public void setAdListener(L listener) {
		this.listener = listener;
	}

	public void loadAd() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = true;
				listener.onAdLoaded(BlankAd.this);
			}
		});
	}

	public boolean isAdLoaded() {
		return loaded;
	}
}
