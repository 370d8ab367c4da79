/*
 * Covers the location flow from the permission request to the native call. locate starts
 * AppActivity, asks GoogleLocationHelp for a location and idles; afterwards CppSide.calls shows
 * what was sent. CppSide.fixAt supplies the permission, the fix and the geocoded address. The
 * tests check the sent values, the Google API client's connection state afterwards, and how
 * permission answers are sorted into log lines.
 */
package com.gallania.hzddz.sdk;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.gallania.hzddz.AppActivity;
import com.gallania.hzddz.CppSide;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
	static final String[] LOCATION = CppSide.LOCATION;
	static final int GRANTED = PackageManager.PERMISSION_GRANTED;
	static final int DENIED = PackageManager.PERMISSION_DENIED;

	@Before
	public void start() {
		CppSide.calls.clear();
		// Makes AsyncTask work run at once on the calling thread, so anything the location code
		// starts that way is done before the assertions.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void locate() {
		Robolectric.buildActivity(AppActivity.class).setup();
		GoogleLocationHelp.getLocation();
		// Idling lets work posted to the main looper during the request, including any send, run
		// before the checks.
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void lastFixIsGeocodedAndSentToTheGame() {
		CppSide.fixAt("中国", "广东省", "深圳市");
		locate();
		// Arguments go state, city, country, country code. The client is disconnected once the
		// result is sent.
		assertEquals(Collections.singletonList("sendLocationInfo(广东省, 深圳市, 中国, CN)"), CppSide.calls);
		assertFalse(GoogleLocationManger.mGoogleApiClient.isConnected());

		GoogleLocationManger.getAddress();
		// getAddress geocodes the same fix, 22.54 and 113.95, and logs the address line, city,
		// state and country on separate lines.
		assertArrayEquals(new double[] { 22.54, 113.95 }, CppSide.geocoded, 0);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogWawa");
		assertEquals("currentLocation------------>>科技园南区\n深圳市\n广东省\n中国", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void hongKongIsSentAsAProvinceOfChina() {
		CppSide.fixAt("香港", null, "九龙");
		locate();
		// Worked case: country 香港 with no state and city 九龙 is sent with 香港 as the state, an empty
		// city and 中国 as the country.
		assertEquals(Collections.singletonList("sendLocationInfo(香港, , 中国, CN)"), CppSide.calls);
	}

	@Test
	public void noAddressOrCountrySendsNothing() {
		CppSide.fixAt("中国", "广东省", "深圳市");
		// With an empty geocoder answer nothing is sent, yet the client still disconnects. The
		// same holds below for an address with no country.
		CppSide.addresses = Collections.emptyList();
		locate();
		GoogleLocationManger.getAddress();
		assertEquals(Collections.emptyList(), CppSide.calls);
		assertFalse(GoogleLocationManger.mGoogleApiClient.isConnected());

		CppSide.fixAt(null, null, null);
		locate();
		assertEquals(Collections.emptyList(), CppSide.calls);
		assertFalse(GoogleLocationManger.mGoogleApiClient.isConnected());
	}

	@Test
	public void stopLocationDisconnects() {
		// Without fixAt no location is set up, and the client stays connected until stopLocation
		// ends it.
		locate();
		assertTrue(GoogleLocationManger.mGoogleApiClient.isConnected());
		GoogleLocationHelp.stopLocation();
		assertFalse(GoogleLocationManger.mGoogleApiClient.isConnected());
	}

	@Test
	public void permissionAnswerIsSorted() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// Creating the activity already requests both location permissions.
		assertArrayEquals(LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		GoogleLocationManger.isPermissionGranted = false;

		// Both are denied and Android shows no rationale, its default here, so the answer counts
		// as never-ask-again.
		activity.onRequestPermissionsResult(1, LOCATION, new int[] { DENIED, DENIED });
		assertEquals("NEVER ASK AGAIN", ShadowLog.getLogsForTag("PERMISSION").get(0).msg);

		// With the rationale on for both, the same denial now logs DENIED.
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, true);
		shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
		activity.onRequestPermissionsResult(1, LOCATION, new int[] { DENIED, DENIED });
		assertEquals("DENIED", ShadowLog.getLogsForTag("PERMISSION").get(1).msg);

		// One of two granted is logged under a separate PERMISSION PARTIALLY tag.
		activity.onRequestPermissionsResult(1, LOCATION, new int[] { DENIED, GRANTED });
		assertEquals("GRANTED", ShadowLog.getLogsForTag("PERMISSION PARTIALLY").get(0).msg);

		activity.onRequestPermissionsResult(1, LOCATION, new int[] { GRANTED, GRANTED });
		assertEquals("GRANTED", ShadowLog.getLogsForTag("PERMISSION").get(2).msg);
		// Only the full grant sets the flag the test reset to false.
		assertTrue(GoogleLocationManger.isPermissionGranted);
	}
}
