/*
 * Stand-in for Google Play services, an app on the device that the client library binds to and
 * that can't be had here: it hands on to Android's own LocationManager.
 */
package com.google.android.gms.location;

/** Only the settings check reads a request here, and it asks just that location is on. */
public class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;

	/**
	 * Values are discarded here, while the real setters store them.
	 */
	public void setInterval(long millis) {
	}

	public void setFastestInterval(long millis) {
	}

	public void setPriority(int priority) {
	}
}
