/*
 * Stand-in for Google Play services, an app on the device that the client library binds to and
 * that can't be had here: it hands on to Android's own LocationManager.
 */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
	void onResult(R result);
}
