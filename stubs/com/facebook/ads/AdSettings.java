/*
 * Stand-in for Facebook Audience Network, which needs its network service: no network, a load
 * succeeds at once with a blank ad.
 */
package com.facebook.ads;

import android.content.Context;

/** No test device is ever added here, so test mode is off. */
public class AdSettings {
	public static void clearTestDevices() {
	}

	public static boolean isTestMode(Context context) {
		return false;
	}
}
