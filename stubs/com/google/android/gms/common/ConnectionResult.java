/*
 * Stand-in for Google Play services, an app on the device that the client library binds to and
 * that can't be had here: it hands on to Android's own LocationManager.
 */
package com.google.android.gms.common;

public class ConnectionResult {
	public static final int SUCCESS = 0;

	private final int errorCode;

	public ConnectionResult(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
