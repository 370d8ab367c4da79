/*
 * Thin entry points over GoogleLocationManger: location() and getLocation() rebuild and connect
 * its Google API client, and stopLocation() disconnects the client if one exists.
 */
package com.gallania.hzddz.sdk;

import com.gallania.hzddz.utils.LogWawa;

public class GoogleLocationHelp implements GoogleLocationInterface {

  public void location() {
    GoogleLocationManger.buildGoogleApiClient();
  }

  public static void getLocation() {
    GoogleLocationManger.buildGoogleApiClient();
  }

  public static void stopLocation() {
    if (GoogleLocationManger.mGoogleApiClient != null) {
      GoogleLocationManger.mGoogleApiClient.disconnect();
      LogWawa.i("chen =========================stopLocation");
    }

  }
}
