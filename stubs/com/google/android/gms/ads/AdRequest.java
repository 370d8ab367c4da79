/*
 * Stand-in for AdMob (Google Mobile Ads), which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
