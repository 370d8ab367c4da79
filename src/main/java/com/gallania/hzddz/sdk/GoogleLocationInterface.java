package com.gallania.hzddz.sdk;

/**
 * The lookup started by location() completes asynchronously, not on return.
 */
public interface GoogleLocationInterface {
  // Get user's location
  public void location();
}
