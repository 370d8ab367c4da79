package com.gallania.hzddz.sdk;

/**
 * Both entry points just rebuild and connect the shared GoogleApiClient. The result arrives
 * asynchronously.
 */
public class GoogleLocationHelp implements GoogleLocationInterface {

  public void location() {
    GoogleLocationManger.buildGoogleApiClient();
  }

  public static void getLocation() {
    GoogleLocationManger.buildGoogleApiClient();
  }

  public static void stopLocation() {

  }
}
