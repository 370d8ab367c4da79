/*
 * Finds the device's last known location through Google Play services, reverse-geocodes it, and
 * passes province, city, country and country code to native code through sendLocationInfo.
 * buildGoogleApiClient creates and connects a static GoogleApiClient. Its onConnected callback
 * stores the fused last location and, when Play services are available, starts GetAddressTask,
 * which geocodes off the UI thread and disconnects the client in onPostExecute. The constructor
 * only asks for location permissions; a missing permission shows up as the SecurityException
 * handled in onConnected. All state is static and shared with GoogleLocationHelp.
 */
package com.gallania.hzddz.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.mas.wawacharge.data.billingV3.GooglePlayBilling;
import com.gallania.hzddz.locationUtil.PermissionUtils;
import com.gallania.hzddz.utils.LogWawa;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GoogleLocationManger
    implements ActivityCompat.OnRequestPermissionsResultCallback,
    PermissionUtils.PermissionResultCallback {

  /**
   * Request code passed to the Play services error dialog in checkPlayServices.
   */
  private static final int PLAY_SERVICES_REQUEST = 1000;
  private static final int REQUEST_CHECK_SETTINGS = 2000;
  /**
   * Request code for the permission prompt started by the constructor.
   */
  private static final int LOCATION_PERMISSION_REQUEST = 3000;
  ArrayList<String> permissions = new ArrayList<>();
  /**
   * Static, so each new GoogleLocationManger replaces the helper that onRequestPermissionsResult
   * forwards to.
   */
  static PermissionUtils permissionUtils;
  static boolean isPermissionGranted;
  /**
   * Package-visible so GoogleLocationHelp.stopLocation can disconnect it; each
   * buildGoogleApiClient call replaces it.
   */
  static GoogleApiClient mGoogleApiClient;
  private static Location mLastLocation;
  /**
   * Country name that GetAddressTask substitutes when it rewrites the three regions listed there.
   */
  private static final String STR_COUNTRY = "中国";
  private static final String STR_PROVINCE = "省";
  private static final String STR_CITY = "市";
  /**
   * Set by GetAddressTask to the second address line of the geocoded result, which is null when
   * the result has no such line.
   */
  public static String tempAddress = "";

  /**
   * Written in onConnected and read by the no-argument getAddress; both are 0.0 until the first
   * location arrives.
   */
  static double latitude;
  static double longitude;

  /**
   * Made by the activity: asks Android for the location permissions not granted yet.
   */
  public GoogleLocationManger(Activity activity) {
    // The helper and the permission list are filled before check_permission, which reports back
    // through the PermissionResultCallback methods below.
    permissionUtils = new PermissionUtils(activity, this);
    permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
    permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
    permissionUtils.check_permission(permissions, LOCATION_PERMISSION_REQUEST);
  }

  /**
   * Forwards to the static permissionUtils, which turns the raw result into one of the callbacks
   * below.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    permissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Only a full grant sets isPermissionGranted; the partial, denied and never-ask-again cases only
   * log.
   */
  @Override public void PermissionGranted(int request_code) {
    Log.i("PERMISSION", "GRANTED");
    isPermissionGranted = true;
  }

  @Override public void PartialPermissionGranted(int request_code,
      ArrayList<String> granted_permissions) {
    Log.i("PERMISSION PARTIALLY", "GRANTED");
  }

  @Override public void PermissionDenied(int request_code) {
    Log.i("PERMISSION", "DENIED");
  }

  @Override public void NeverAskAgain(int request_code) {
    Log.i("PERMISSION", "NEVER ASK AGAIN");
  }

  /**
   * function to show toast
   */
  public static void showToast(String message) {
    Toast.makeText(Cocos2dxActivity.getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * function to get address
   *
   * @param latitude latitude
   * @param longitude longitude
   */
  public static Address getAddress(double latitude, double longitude) {
    Geocoder geocoder;
    List<Address> addresses;

    geocoder = new Geocoder(Cocos2dxActivity.getContext(), Locale.CHINA); // "zh_CN"将Locale的值变成为中文
    Address address = null;

    try {
      addresses = geocoder.getFromLocation(latitude, longitude, 1); // Here 1 represent max
      // location result to be returned

      if (addresses != null && addresses.size() > 0) {
        address = addresses.get(0);
      }
    } catch (IOException e) {
      // On an I/O failure the shared client is also disconnected, and null is returned, as when no
      // address matched.
      if (mGoogleApiClient != null) {
        mGoogleApiClient.disconnect();
        LogWawa.i("chen =========================stopLocation");
      }
      e.printStackTrace();
      return address;
    }

    return address;
  }

  /**
   * Geocodes the stored latitude and longitude on the calling thread, blocking it during the
   * lookup, and only logs the assembled text. Nothing is built when there is no result or its
   * first address line is empty.
   */
  public static void getAddress() {
    LogWawa.i("------------->>enter getAddress");
    Address locationAddress = getAddress(latitude, longitude);

    if (locationAddress != null) {
      String address = locationAddress.getAddressLine(0);
      String address1 = locationAddress.getAddressLine(1);
      String city = locationAddress.getLocality();
      String state = locationAddress.getAdminArea();
      String country = locationAddress.getCountryName();
      String postalCode = locationAddress.getPostalCode();

      String currentLocation;

      if (!TextUtils.isEmpty(address)) {
        currentLocation = address;

        if (!TextUtils.isEmpty(address1)) {
          currentLocation += "\n" + address1;
        }

        // For example, lines A and B, city C and postal code P give A, B and "C - P" on separate
        // lines; without a city the postal code gets a line of its own.
        if (!TextUtils.isEmpty(city)) {
          currentLocation += "\n" + city;

          if (!TextUtils.isEmpty(postalCode)) {
            currentLocation += " - " + postalCode;
          }
        } else {
          if (!TextUtils.isEmpty(postalCode)) {
            currentLocation += "\n" + postalCode;
          }
        }

        if (!TextUtils.isEmpty(state)) {
          currentLocation += "\n" + state;
        }

        if (!TextUtils.isEmpty(country)) {
          currentLocation += "\n" + country;
        }

        LogWawa.i("currentLocation------------>>" + currentLocation);

        // The client is disconnected here only when an address with a first line was found.
        mGoogleApiClient.disconnect();
      }
    }
  }



  /**
   * 异步获取国家地址
   */

  public static class GetAddressTask extends AsyncTask<Location, Void, List<String>> {

    /**
     * Context for the Geocoder; onConnected passes the Cocos2d-x activity.
     */
    Context localContext;

    public GetAddressTask(Context context) {
      super();
      localContext = context;
    }

    /**
     * Runs on a worker thread. Returns null for a null location, a geocoder failure or no match;
     * otherwise returns exactly four entries, ordered province, city, country, country code, which
     * onPostExecute relies on. Entries may be null.
     */
    protected List<String> doInBackground(Location... params) {

      List<String> addrList = new ArrayList<String>();

      Geocoder geocoder = new Geocoder(localContext, Locale.CHINA);
      Location loc = params[0];

      if(loc == null){
        return null;
      }

      List<Address> addresses;
      try {
        addresses = geocoder.getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
      } catch (IOException ex) {
        if (mGoogleApiClient != null) {
          mGoogleApiClient.disconnect();
          LogWawa.i("chen =========================stopLocation");
        }
        LogWawa.e("chen=========================IO Exception getFromLocation");
        ex.printStackTrace();
        return null;
      } catch (IllegalArgumentException e2) {
        LogWawa.e("chen=========================illegal argument exception");
        e2.printStackTrace();
        return null;
      }

      // If the reverse geocode returned an address
      if (addresses != null && addresses.size() > 0) {
        String address = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();   // 省
        String country = addresses.get(0).getCountryName();  // 用户当前位置的国家名
        String countryCode = addresses.get(0).getCountryCode();

        tempAddress = addresses.get(0).getAddressLine(1);

        LogWawa.i("address------->>" + address);
        LogWawa.i("city------->>" + city);
        LogWawa.i("province------->>" + state);
        LogWawa.i("country------->>" + country);
        LogWawa.i("countryCode------->>" + countryCode);
        LogWawa.i("tempAddress------->>" + tempAddress);

        // Hong Kong, Macau and Taiwan are reported as provinces of China
        if ("香港".equals(country) || "澳门".equals(country) || "台湾".equals(country)) {
          // For example, a result whose country is 香港 is sent with state 香港, an empty city,
          // country STR_COUNTRY and code CN.
          state = country;
          country = STR_COUNTRY;
          city  = "";
          countryCode = "CN";
        }

        addrList.add(state);
        addrList.add(city);
        addrList.add(country);
        addrList.add(countryCode);

      } else {
        LogWawa.i("chen========================no address found");
        return null;
      }

      return addrList;
    }

    // run on the ui thread
    @Override protected void onPostExecute(final List<String> addrList) {

      // stop
      if (mGoogleApiClient != null) {
        // Disconnects on every outcome, including a null result, which ends the lookup started by
        // buildGoogleApiClient.
        mGoogleApiClient.disconnect();
        LogWawa.i("chen =========================stopLocation");
      }

      LogWawa.i("chen =========================" + "onPostExecute address:" + addrList);

      new Handler().postDelayed(new Runnable() {
        @Override public void run() {

          if (addrList != null) {
          }
        }
      }, 1000);

      // Anything other than the four-entry list from doInBackground, including null, ends here
      // without notifying native code.
      if (addrList == null || addrList.size() != 4) {
        return;
      } else {

        String state = addrList.get(0); // 省
        String city = addrList.get(1); // 市
        String country = addrList.get(2); //国家
        String countryCode = addrList.get(3); // 国家代码

        LogWawa.i("LocationInfo------->>" + addrList.toString());

        // Native code is told only when a country name is present; the state, city and country
        // code may still be null or empty.
        if (country != null && !country.equals("")) {
          LogWawa.i("------->>sendLocation to save");
          sendLocationInfo(state, city, country, countryCode);
        }
      }
    }
  }

  public static void showDialog(String tips) {
    LogWawa.i("chen location info:" + tips);
    GooglePlayBilling.alert(tips);
  }

  /**
   * Creating google api client object
   */
  public synchronized static void buildGoogleApiClient() {
    // A previous client is disconnected before it is replaced, and the method is synchronized on
    // the class, so concurrent callers cannot interleave this swap.
    if (mGoogleApiClient != null) {
      mGoogleApiClient.disconnect();
    }
    mGoogleApiClient =
        new GoogleApiClient.Builder(Cocos2dxActivity.getContext()).addApi(LocationServices.API)
            .build();
    mGoogleApiClient.registerConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
      @Override public void onConnected(@Nullable Bundle bundle) {
        LogWawa.i("------------->>onConnected");

        // try fused way
        try {
          // A SecurityException clears mLastLocation, so no location from an earlier connection
          // is geocoded.
          mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
          // A null result leaves the coordinates from an earlier fix in place.
          if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
          }
        } catch (SecurityException e) {
          mLastLocation = null;
          e.printStackTrace();
        }

        // checkPlayServices may show a dialog or toast; geocoding starts only when it returns
        // true.
        if (mLastLocation != null && checkPlayServices()) {
          // Execute the task with the specified Location object
          new GetAddressTask(Cocos2dxActivity.getContext()).execute(mLastLocation);
        }
      }

      @Override public void onConnectionSuspended(int i) {
        // Reconnecting makes onConnected run again, which rereads the location and may start
        // another GetAddressTask.
        mGoogleApiClient.connect();
      }
    });
    // Failures are only logged; no resolution is attempted and no location is sent.
    mGoogleApiClient.registerConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
      @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        LogWawa.i("--------------->>Connection failed: ConnectionResult.getErrorCode() = "
            + connectionResult.getErrorCode());
      }
    });
    // Connecting starts only after both listeners are registered, so onConnected and
    // onConnectionFailed are not missed.
    mGoogleApiClient.connect();

    //=======================LocationSettingsRequest===========================
    LocationRequest mLocationRequest = new LocationRequest();
    // Asks for a 10000 ms interval, a 5000 ms fastest interval and high accuracy. This request is
    // used only for the settings check below; no location updates are requested with it.
    mLocationRequest.setInterval(10000);
    mLocationRequest.setFastestInterval(5000);
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    LocationSettingsRequest.Builder builder =
        new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

    // The settings check result is only logged; RESOLUTION_REQUIRED does not open a resolution
    // dialog.
    PendingResult<LocationSettingsResult> result =
        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
    result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
      @Override public void onResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
          case LocationSettingsStatusCodes.SUCCESS:
            LogWawa.i("------------->>LocationSettingsStatusCodes.SUCCESS");
            break;
          case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
            LogWawa.i("------------->>LocationSettingsStatusCodes.RESOLUTION_REQUIRED");
            break;
          case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
            LogWawa.i("------------->>LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE");
            break;
        }
      }
    });
  }

  private static boolean checkPlayServices() {
    // Returns true only for ConnectionResult.SUCCESS. Otherwise it shows a dialog for a
    // user-resolvable error or a long toast, then returns false.
    boolean result = true;
    GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
    int resultCode = googleAPI.isGooglePlayServicesAvailable(Cocos2dxActivity.getContext());
    if (resultCode != ConnectionResult.SUCCESS) {
      if (googleAPI.isUserResolvableError(resultCode)) {
        googleAPI.getErrorDialog((Activity)(Cocos2dxActivity.getContext()), resultCode, PLAY_SERVICES_REQUEST)
            .show();
      } else {
        Toast.makeText(Cocos2dxActivity.getContext(), "This device is not supported.",
                Toast.LENGTH_LONG)
            .show();
      }

      result = false;
    }

    return result;
  }

  /**
   * Implemented in native code; GetAddressTask.onPostExecute calls it on the UI thread with
   * province, city, country and country code.
   */
  public static native void sendLocationInfo(String state,String city,String country, String countryCode);

}
