/*
 * Stand-in for the AppLovin SDK, which needs its network service: no network, a preload succeeds
 * at once with a blank video, and no reward-validation server answers.
 */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	public static void initializeSdk(Context context) {
		// Only logs here; the real SDK starts its services and network.
		Log.i("AppLovin", "SDK initialized");
	}
}
