/*
 * Stand-in for Google Play services, an app on the device that the client library binds to and
 * that can't be had here: it hands on to Android's own LocationManager.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** This stand-in is the services, so they are always available. */
public class GoogleApiAvailability {
	private static final GoogleApiAvailability sInstance = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance() {
		return sInstance;
	}

	public int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}

	/**
	 * Any non-zero code counts as resolvable here, while the real check accepts only some codes.
	 */
	public boolean isUserResolvableError(int errorCode) {
		return errorCode != ConnectionResult.SUCCESS;
	}

	public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
		return new AlertDialog.Builder(activity).setMessage("Google Play services error " + errorCode).create();
	}
}
