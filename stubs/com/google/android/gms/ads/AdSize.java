/*
 * Stand-in for AdMob (Google Mobile Ads), which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize FULL_BANNER = new AdSize(60);

	/** Height in dp. */
	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
