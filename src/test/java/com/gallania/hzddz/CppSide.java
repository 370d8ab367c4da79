/*
 * Receives, in tests, the calls the Java layer makes to native game code and feeds the location
 * stack its data. Shadow methods record each native call in a shared list. fixAt prepares a
 * granted location permission, a GPS fix and the one address the shadowed geocoder will return. A
 * test calls fixAt, then drives the app, then reads calls and geocoded.
 */
package com.gallania.hzddz;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.gallania.hzddz.sdk.AppLovinHelper;
import com.gallania.hzddz.sdk.FANHelper;
import com.gallania.hzddz.sdk.GoogleLocationManger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands for the game's C++ side: robolectric.properties names these shadows, so the natives
 * the Java layer calls come here, and each call is printed and kept in {@link #calls}. Also
 * stands for the device's location fix and geocoding service, which answers {@link #addresses}.
 */
public class CppSide {
	/**
	 * Shared by every test in the JVM and never cleared here; the tests clear it in their setup.
	 */
	public static final List<String> calls = new ArrayList<>();
	/**
	 * Starts empty, so a geocode before fixAt finds no address. fixAt replaces it with an
	 * immutable one-element list.
	 */
	public static List<Address> addresses = new ArrayList<>();
	/**
	 * Null until the geocoder is first asked. After that it holds the latitude and longitude of
	 * the last query, which LocationTest compares with the fix set below.
	 */
	public static double[] geocoded;
	public static final String[] LOCATION = { ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION };

	/** Gives the device a fix and the geocoder one address for it. */
	public static void fixAt(String country, String state, String city) {
		// Grants both location permissions so the app may read the fix.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(22.54);
		fix.setLongitude(113.95);
		fix.setTime(System.currentTimeMillis());
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		// Null arguments are stored as given, so fixAt(null, null, null) still yields one address,
		// with no country.
		Address address = new Address(Locale.CHINA);
		address.setAddressLine(0, "科技园南区");
		address.setCountryName(country);
		address.setAdminArea(state);
		address.setLocality(city);
		address.setCountryCode("CN");
		addresses = Collections.singletonList(address);
	}

	static void heard(String call) {
		System.out.println("C++ side <- " + call);
		calls.add(call);
	}

	@Implements(AppLovinHelper.class)
	public static class AppLovin {
		@Implementation
		protected static void sendNoticeInfo() {
			heard("sendNoticeInfo()");
		}
	}

	@Implements(FANHelper.class)
	public static class Fan {
		@Implementation
		protected static void sendFANNoticeInfo() {
			heard("sendFANNoticeInfo()");
		}
	}

	@Implements(GoogleLocationManger.class)
	public static class Locating {
		@Implementation
		protected static void sendLocationInfo(String state, String city, String country, String countryCode) {
			heard("sendLocationInfo(" + state + ", " + city + ", " + country + ", " + countryCode + ")");
		}
	}

	@Implements(Geocoder.class)
	public static class Geocoding {
		/**
		 * Uses the coordinates only to record them and ignores maxResults; it always answers the
		 * current addresses list.
		 */
		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			geocoded = new double[] { latitude, longitude };
			return addresses;
		}
	}
}
