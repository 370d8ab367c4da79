/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

public class AdSize {
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

	/** Height in dp. */
	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
