/*
 * Filters a permission list down to the ones Android has not yet granted and requests only those.
 * When Android answers, the grant array is turned into exactly one of four callback calls. The
 * activity forwards its onRequestPermissionsResult here. The request code is passed back
 * untouched, so the callback can tell one request from another.
 */
package com.gallania.hzddz.locationUtil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Asks Android for the permissions not yet granted and sorts its answer to the callback.
 */
public class PermissionUtils {

  public interface PermissionResultCallback {
    void PermissionGranted(int request_code);

    void PartialPermissionGranted(int request_code, ArrayList<String> granted_permissions);

    void PermissionDenied(int request_code);

    void NeverAskAgain(int request_code);
  }

  private final Activity activity;
  private final PermissionResultCallback callback;

  public PermissionUtils(Activity activity, PermissionResultCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  /**
   * Requests the permissions that are not granted yet; when all are, the callback hears
   * PermissionGranted at once.
   */
  public void check_permission(ArrayList<String> permissions, int request_code) {
    ArrayList<String> needed = new ArrayList<>();
    for (String permission : permissions) {
      if (ActivityCompat.checkSelfPermission(activity, permission)
          != PackageManager.PERMISSION_GRANTED) {
        needed.add(permission);
      }
    }
    if (needed.isEmpty()) {
      callback.PermissionGranted(request_code);
    } else {
      ActivityCompat.requestPermissions(activity, needed.toArray(new String[0]), request_code);
    }
  }

  /**
   * All granted: PermissionGranted. A denied one that Android will not ask for again:
   * NeverAskAgain. Else some granted: PartialPermissionGranted with those; none: PermissionDenied.
   */
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    ArrayList<String> granted = new ArrayList<>();
    boolean neverAskAgain = false;
    // permissions and grantResults are read at the same index, so they must have the same length.
    // Example: {DENIED, GRANTED}, with the rationale still shown, gives granted = [second] and no
    // never-ask flag, so the callback hears PartialPermissionGranted.
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
        granted.add(permissions[i]);
      } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
        neverAskAgain = true;
      }
    }
    // An empty result, as when the request is interrupted, skips this branch and ends in
    // PermissionDenied. The never-ask case outranks a partial grant.
    if (grantResults.length > 0 && granted.size() == grantResults.length) {
      callback.PermissionGranted(requestCode);
    } else if (neverAskAgain) {
      callback.NeverAskAgain(requestCode);
    } else if (!granted.isEmpty()) {
      callback.PartialPermissionGranted(requestCode, granted);
    } else {
      callback.PermissionDenied(requestCode);
    }
  }
}
