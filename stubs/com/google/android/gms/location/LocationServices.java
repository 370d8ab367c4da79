/*
 * Stand-in for Google Play services, an app on the device that the client library binds to and
 * that can't be had here: it hands on to Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class LocationServices {
	public static final Api API = new Api();
	public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
	public static final SettingsApi SettingsApi = new SettingsApi();

	static LocationManager locationManager(GoogleApiClient client) {
		return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
	}

	public static class FusedLocationProviderApi {
		/**
		 * The newest last-known fix of all providers, or null. Throws SecurityException without
		 * location permission, as Android does.
		 */
		public Location getLastLocation(GoogleApiClient client) {
			LocationManager manager = locationManager(client);
			Location newest = null;
			for (String provider : manager.getAllProviders()) {
				Location location = manager.getLastKnownLocation(provider);
				if (location != null && (newest == null || location.getTime() > newest.getTime())) {
					newest = location;
				}
			}
			return newest;
		}
	}

	public static class SettingsApi {
		/** SUCCESS when location is on, else RESOLUTION_REQUIRED: the user can turn it on. */
		public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
				LocationSettingsRequest request) {
			// The request is not read and SETTINGS_CHANGE_UNAVAILABLE never comes back, while the
			// real check weighs the requested priority against the providers that are on.
			int code = locationManager(client).isLocationEnabled() ? LocationSettingsStatusCodes.SUCCESS
					: LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
			return new PendingResult<LocationSettingsResult>(new LocationSettingsResult(new Status(code)));
		}
	}
}
